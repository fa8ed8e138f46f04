/*
 * Lists the cards of a set for management, binding each SetsDetailsCombine into a row through data
 * binding. updateData, addItem and removeItem all change the list the caller passed in and notify
 * the RecyclerView, and tapping a row's due-date control reports its view id and position to the
 * listener.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.RowManageCardsBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

import java.util.List;

public class ManageCardAdapter extends RecyclerView.Adapter<ManageCardAdapter.DataHolder> {

    Context context;
    List<SetsDetailsCombine> setsModelList;
    RecycleViewCallBackListener listener;

    public ManageCardAdapter(Context context, List<SetsDetailsCombine> modelList, RecycleViewCallBackListener callBackListener) {
        this.context = context;
        this.setsModelList = modelList;
        this.listener = callBackListener;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_manage_cards, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {

        SetsDetailsCombine combineModel = setsModelList.get(position);


        holder.binding.setModel(combineModel);

    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    /**
     * Replaces the contents in place rather than the list reference, so the caller's list also
     * ends up holding viewModels; notifyDataSetChanged then rebinds every row.
     */
    public void updateData(List<SetsDetailsCombine> viewModels) {
        setsModelList.clear();
        setsModelList.addAll(viewModels);
        notifyDataSetChanged();
    }


    /**
     * position must be between 0 and the list size, or List.add throws IndexOutOfBoundsException.
     */
    public void addItem(int position, SetsDetailsCombine viewModel) {
        setsModelList.add(position, viewModel);
        notifyItemInserted(position);
    }


    public void removeItem(int position) {
        setsModelList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from position onward so their positions stay current after the shift.
        notifyItemRangeChanged(position, setsModelList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused for the same position.
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        RowManageCardsBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);

            // Only the due-date control is wired; other views in the row report nothing.
            binding.editDueDate.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            listener.onItemClicked(view.getId(), getAbsoluteAdapterPosition());
        }
    }

}
