/*
 * Shows one row per backup from the list the activity owns. The list is kept by reference, so the
 * activity's changes appear after its notify calls. Each holder sets its two click listeners once,
 * and these report the row's position at the moment of the tap.
 */
package com.pelvelin.simpleflashcards.backupRestore;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.databinding.RestoreItemBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;

import java.util.List;

/**
 * Rows of the restore screen: name, date and size of each backup. A tap on the row reports
 * CLICK_TYPE_ROW, a tap on the delete icon CLICK_TYPE_BTN, with the row's position.
 */
public class RestoreListAdapter extends RecyclerView.Adapter<RestoreListAdapter.DataHolder> {
    /**
     * The same list object the activity fills and trims; it is not copied.
     */
    List<RestoreRowModel> restoreList;
    RecycleViewCallBackListener callBackListener;

    public RestoreListAdapter(List<RestoreRowModel> restoreList, RecycleViewCallBackListener listener) {
        this.restoreList = restoreList;
        this.callBackListener = listener;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        return new DataHolder(RestoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        RestoreRowModel model = restoreList.get(position);
        holder.binding.txtName.setText(model.getName());
        holder.binding.txtDate.setText(model.getDate());
        holder.binding.txtSize.setText(model.getSize());
    }

    @Override
    public int getItemCount() {
        return restoreList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        RestoreItemBinding binding;

        public DataHolder(RestoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read at click time, not at bind time, so it stays right after
            // earlier rows are removed. It may be -1, which the listener ignores.
            binding.getRoot().setOnClickListener(v -> callBackListener.onItemClicked(AppConstant.CLICK_TYPE_ROW, getAbsoluteAdapterPosition()));
            binding.imgDelete.setOnClickListener(v -> callBackListener.onItemClicked(AppConstant.CLICK_TYPE_BTN, getAbsoluteAdapterPosition()));
        }
    }
}
