/*
 * Shows sets as tappable tiles and starts with those already in the given category marked as
 * selected. The first time a row is bound and its category id matches the category's id, the row's
 * model gets both checked and checkedOld set. A tap flips checked and repaints only that tile.
 * getSelected reads these flags back from the same list objects, so selection state lives in the
 * models, not in the adapter.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.RowCategoryInputBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.CategoryModel;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

import java.util.ArrayList;
import java.util.List;

public class SetsCategoryAdapter extends RecyclerView.Adapter<SetsCategoryAdapter.DataHolder> {
    /**
     * Shared with the caller; binding and click handling change flags on these model objects in
     * place.
     */
    List<SetsCardsCombine> SetSModelList;
    RecycleViewCallBackListener callBackListener;
    Context context;
    CategoryModel categoryModel;


    public SetsCategoryAdapter(Context context, List<SetsCardsCombine> list, CategoryModel categoryModel, RecycleViewCallBackListener callBack) {

        this.context = context;
        this.SetSModelList = list;
        this.categoryModel = categoryModel;
        this.callBackListener = callBack;

    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_input, parent, false);
        DataHolder holder = new DataHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(DataHolder holder, @SuppressLint("RecyclerView") final int position) {

        SetsCardsCombine setsModel = SetSModelList.get(position);
        holder.binding.setData(setsModel);
        // checkedOld acts as a "preselected once" marker: after the first bind sets it, later
        // binds of the same model skip this block in this adapter, so a tile the user unticks is
        // not ticked again on scroll.
        if (setsModel.getSetsCardModel().getCategoryId().equals(categoryModel.getCatId()) && !setsModel.getSetsCardModel().isCheckedOld()) {

            setsModel.getSetsCardModel().setChecked(true);
            setsModel.getSetsCardModel().setCheckedOld(true);
        }
        // Colour follows the checked flag alone: blak when checked, backg otherwise.
        holder.binding.mcvCat.setBackgroundColor(setsModel.getSetsCardModel().isChecked() ? context.getResources().getColor(R.color.blak) : context.getResources().getColor(R.color.backg));

    }

    public List<SetsCardsCombine> getSelected() {
        List<SetsCardsCombine> selectedList = new ArrayList<>();
        for (int i = 0; i < SetSModelList.size(); i++) {
            // A row counts as selected when either flag is set, and results keep list order; an
            // empty list gives an empty result.
            if (SetSModelList.get(i).getSetsCardModel().isChecked() || SetSModelList.get(i).getSetsCardModel().isCheckedOld()) {
                selectedList.add(SetSModelList.get(i));
            }
        }
        return selectedList;
    }

    @Override
    public int getItemCount() {
        return SetSModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the row it was
        // created for.
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder {

        View itemView;
        RowCategoryInputBinding binding;

        public DataHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.mcvCat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it reflects the row's current place in
                    // the adapter.
                    SetsCardsCombine model = SetSModelList.get(getAbsoluteAdapterPosition());

                    model.getSetsCardModel().setChecked(!model.getSetsCardModel().isChecked());

                    // Repaints the tile directly instead of notifying the adapter, using the same
                    // colour rule as onBindViewHolder.
                    binding.mcvCat.setBackgroundColor(model.getSetsCardModel().isChecked() ? context.getResources().getColor(R.color.blak) : context.getResources().getColor(R.color.backg));
                }

            });

        }

    }


}
