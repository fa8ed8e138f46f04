/*
 * Shows color swatches from an array of color strings and marks one selected swatch with a
 * checkmark. The selected position lives in selectedItem: onBindViewHolder reads it to show or
 * hide the checkmark, and the click handler updates it, rebinds the old and new rows, then passes
 * the click to the listener with the view id and position.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.RowColorBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;

import org.jetbrains.annotations.NotNull;

public class CategoryColorAdapter extends RecyclerView.Adapter<CategoryColorAdapter.DataHolder> {
    Context context;
    String[] categoryColorList;
    RecycleViewCallBackListener callBackListener;
    /**
     * Index of the checked swatch, or -1 until the user taps one.
     */
    private int selectedItem;

    public CategoryColorAdapter(Context context, String[] categoryColor, RecycleViewCallBackListener Listener) {
        this.context = context;
        this.categoryColorList = categoryColor;
        callBackListener = Listener;
        selectedItem = -1;
    }

    @NonNull
    @NotNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DataHolder holder, final int position) {
        // Each entry must be a string Color.parseColor accepts, or binding throws
        // IllegalArgumentException.
        holder.binding.layoutCategoryColor.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(categoryColorList[position])));

        // Both branches set visibility because a recycled holder may still show a checkmark from
        // an earlier position.
        if (selectedItem == position) {
            holder.binding.imgDone.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgDone.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return categoryColorList.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder {
        View itemView;
        RowColorBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.layoutCategoryColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: with swatch 2 selected, tapping 5 sets selectedItem to 5 and
                    // rebinds rows 2 and 5, hiding the checkmark on 2 and showing it on 5.
                    int previousItem = selectedItem;
                    selectedItem = getAbsoluteAdapterPosition();
                    binding.imgDone.setVisibility(View.VISIBLE);
                    notifyItemChanged(previousItem);
                    notifyItemChanged(getAbsoluteAdapterPosition());

                    callBackListener.onItemClicked(view.getId(), getAbsoluteAdapterPosition());
                }
            });
        }
    }
}
