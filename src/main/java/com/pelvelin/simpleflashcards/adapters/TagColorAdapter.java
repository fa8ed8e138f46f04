/*
 * Shows an array of color strings as clickable swatches, one per entry and in array order. Each
 * swatch's background is parsed from its string, and a tap reports the swatch's view id and
 * position so the listener can find the chosen color in its own copy of the array.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.RowColorBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;

public class TagColorAdapter extends RecyclerView.Adapter<TagColorAdapter.DataHolder> {
    Context context;
    String[] categoryColorList;
    RecycleViewCallBackListener callBackListener;

    public TagColorAdapter(Context context, String[] categoryColorList, RecycleViewCallBackListener Listener) {
        this.context = context;
        this.categoryColorList = categoryColorList;
        this.callBackListener = Listener;
    }


    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_color, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {
       // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or a supported color name,
       // and throws IllegalArgumentException for any other string.
       holder.binding.layoutCategoryColor.setBackgroundColor(Color.parseColor(categoryColorList[position]));
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the array, so an empty array shows no swatches.
        return categoryColorList.length;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so each swatch keeps its own holder.
        return position;
    }


    class DataHolder extends RecyclerView.ViewHolder {
        RowColorBinding binding;
        View itemView;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.layoutCategoryColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports only the id and position; mapping the position back to a color
                    // string is left to the listener.
                    callBackListener.onItemClicked(v.getId(), getAbsoluteAdapterPosition());
                }
            });

        }
    }
}
