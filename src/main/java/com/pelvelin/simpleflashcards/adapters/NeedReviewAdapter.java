/*
 * Lists sets that need review and reports taps on each row's review button to the listener. The
 * listener receives the button's view id and the row's adapter position. removeItem edits the list
 * that was passed in, so the caller's list shrinks with the rows.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.ItemNeedReviewBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

import java.util.List;

public class NeedReviewAdapter extends RecyclerView.Adapter<NeedReviewAdapter.DataHolder> {
    Context context;
    RecycleViewCallBackListener callBackListener;
    List<SetsCardsCombine> setsModelList;

    public NeedReviewAdapter(Context context, List<SetsCardsCombine> viewModels,  RecycleViewCallBackListener listener) {
        this.context = context;
        this.setsModelList = viewModels;
        this.callBackListener=listener;
    }


    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_need_review, parent, false);
        return new DataHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull NeedReviewAdapter.DataHolder holder, final int position) {
        SetsCardsCombine setsModel = setsModelList.get(position);
        holder.binding.setModel(setsModel);
    }



    /**
     * Takes the caller's list itself, so NeedReviewActivity and the adapter keep one list after a
     * reload.
     */
    public void updateData(List<SetsCardsCombine> viewModels) {
        setsModelList = viewModels;
        notifyDataSetChanged();
    }

    /**
     * Deletes the entry from the shared list and animates its removal. It then rebinds the rows
     * from that position onward so they show their new positions.
     */
    public void removeItem(int position) {
        setsModelList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, setsModelList.size());
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so rows are never recycled across positions.
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder {
        View itemView;
        ItemNeedReviewBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            // Only the review button is wired for clicks; a tap elsewhere on the row is not
            // reported.
            binding.btnReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The position is read when the click happens, so it reflects any removals
                    // made after the row was bound.
                    callBackListener.onItemClicked(view.getId(),getAbsoluteAdapterPosition());
                }
            });
        }
    }
}
