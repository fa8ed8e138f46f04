/*
 * Shows each card of a set as one line of export text and collects those lines for the caller.
 * onBindViewHolder builds the text with getExportStringData, which also appends it to
 * subSetCardExportList; getList hands out that list and clearList empties it. Because the list
 * fills during binding, its contents depend on which rows have been bound and how often.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.RowExportSubsetBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class ExportSetCardAdapter extends RecyclerView.Adapter<ExportSetCardAdapter.DataHolder> {

    Context context;
    List<SetsDetailsCombine> setsModelList;
    /**
     * Export lines in the order rows were bound; only clearList removes entries.
     */
    List<String> subSetCardExportList;

    public ExportSetCardAdapter(Context context, List<SetsDetailsCombine> modelList) {
        this.context = context;
        this.setsModelList = modelList;
        this.subSetCardExportList = new ArrayList<>();
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_export_subset, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {

        SetsDetailsCombine combineList = setsModelList.get(position);
        holder.binding.mtvExportSets.setText(getExportStringData(combineList.getSetsDetailsCardModel()));
    }

    /**
     * Trims each field, always keeps the term, keeps the definition, examples and url only when
     * non-null and not blank, and joins the kept parts with AppConstant.WORD_SEPARATOR. Example:
     * term " cat ", definition "  ", examples null and url "x" give the parts "cat" and "x" joined
     * by the separator.
     */
    public String getExportStringData(SetsDetailsModel model) {

        List<String> list = new ArrayList<>();

        // The term always comes first in the line.
        list.add(model.getTerm().trim());

        if (!(model.getDefination() == null) && !model.getDefination().trim().isEmpty()) {
            list.add(model.getDefination().trim());
        }

        if (!(model.getExamples() == null) && !model.getExamples().trim().isEmpty()) {
            list.add(model.getExamples().trim());
        }

        if (!(model.getUrl() == null) && !model.getUrl().trim().isEmpty()) {
            list.add(model.getUrl().trim());
        }

        String joinString = TextUtils.join(AppConstant.WORD_SEPARATOR, list);
        // Every call appends, including repeat binds of the same row.
        subSetCardExportList.add(joinString);

        return joinString;
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Returns the live list, not a copy, so later binds and clearList change what the caller
     * holds.
     */
    public List<String> getList() {
        return this.subSetCardExportList;
    }

    public void clearList() {
        subSetCardExportList.clear();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        View itemView;
        RowExportSubsetBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
