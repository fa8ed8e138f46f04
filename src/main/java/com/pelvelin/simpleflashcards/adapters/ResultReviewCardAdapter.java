/*
 * Shows a list of SetsDetailsCombine rows with no click handling. Each bind gives the card fixed
 * vertical margins and binds its model. The list given to the constructor is edited in place by
 * updateData, addItem and removeItem, so the caller's list changes with every call.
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
import com.pelvelin.simpleflashcards.databinding.RowReviewResultBinding;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

import java.util.List;

public class ResultReviewCardAdapter extends RecyclerView.Adapter<ResultReviewCardAdapter.DataHolder> {
    Context context;
    List<SetsDetailsCombine> setsModelList;

    public ResultReviewCardAdapter(Context context, List<SetsDetailsCombine> viewModels) {
        this.context = context;
        this.setsModelList = viewModels;
    }


    @Override
    public ResultReviewCardAdapter.DataHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_review_result, parent, false);
        return new ResultReviewCardAdapter.DataHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultReviewCardAdapter.DataHolder holder, final int position) {
        SetsDetailsCombine setsImage = setsModelList.get(position);
        // Sets 15 pixels of top and bottom margin and no side margin on the card each time it is
        // bound.
        setMargins(holder.binding.mcvSubsets, 0, 15, 0, 15);
        holder.binding.setModel(setsImage);
    }

    private void setMargins(View v, int l, int t, int r, int b) {
        // Margins are applied only when the card's layout params support them; otherwise nothing
        // changes.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    /**
     * Empties the held list and copies the new entries into it rather than swapping the reference.
     * The list object shared with the caller therefore stays the same one.
     */
    public void updateData(List<SetsDetailsCombine> viewModels) {
        setsModelList.clear();
        setsModelList.addAll(viewModels);
        notifyDataSetChanged();
    }

    /**
     * Inserts at position, which must be from 0 to the current size, and animates in only that
     * row.
     */
    public void addItem(int position, SetsDetailsCombine viewModel) {
        setsModelList.add(position, viewModel);
        notifyItemInserted(position);
    }

    /**
     * Rows after the removed one are rebound so they are drawn at their shifted positions.
     */
    public void removeItem(int position) {
        setsModelList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, setsModelList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is a distinct view type, so holders are not recycled between positions.
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder {
        View itemView;
        RowReviewResultBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
