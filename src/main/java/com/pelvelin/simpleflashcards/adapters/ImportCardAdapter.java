/*
 * Shows the cards produced by an import as read-only rows, binding each SetsDetailsModel into the
 * row layout through data binding. It has no listener and no method that changes the list.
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
import com.pelvelin.simpleflashcards.databinding.RowImportResultBinding;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;

import java.util.List;

public class ImportCardAdapter extends RecyclerView.Adapter<ImportCardAdapter.DataHolder> {

    Context context;
    List<SetsDetailsModel> setsModelList;

    public ImportCardAdapter(Context context, List<SetsDetailsModel> modelList) {
        this.context = context;
        this.setsModelList = modelList;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_import_result, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {

        // The position is the list index; the layout's bindings decide which fields appear.
        SetsDetailsModel model = setsModelList.get(position);


        holder.binding.setModel(model);

    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused for the same position.
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder {
        View itemView;
        RowImportResultBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Nothing in this row is made clickable by the adapter.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
