/*
 * Shows set detail models as tappable tag chips for one given tag, and rows whose tag id equals
 * that tag's id start out selected. During bind, the checkedOld flag marks rows that were selected
 * this way, and tapping a chip flips only checked. getSelected returns every row that is checked
 * or marked checkedOld, and reads the same shared model objects the rows display.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.ItemTagInputBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;
import com.pelvelin.simpleflashcards.models.TagMasterModel;

import java.util.ArrayList;
import java.util.List;

public class SubSetsTagAdapter extends RecyclerView.Adapter<SubSetsTagAdapter.Dataholder> {
    Context context;
    List<SetsDetailsModel> SetSModelList;
    RecycleViewCallBackListener callBackListener;
    /**
     * The tag whose id decides which rows are preselected during bind.
     */
    TagMasterModel tagmodel;

    public SubSetsTagAdapter(Context context, List<SetsDetailsModel> modelList, TagMasterModel tagMasterModel, RecycleViewCallBackListener Listener) {
        this.context = context;
        SetSModelList = modelList;
        this.tagmodel = tagMasterModel;
        this.callBackListener = Listener;
    }

    @Override
    public Dataholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tag_input, parent, false);
        return new Dataholder(view);
    }

    @Override
    public void onBindViewHolder(Dataholder holder, final int position) {

        SetsDetailsModel Model = SetSModelList.get(position);
        holder.binding.setData(Model);
        // The checkedOld guard makes preselection happen once per model. For example, a matching
        // row is bound and both flags become true; the user taps it and checked becomes false; on
        // rebind checkedOld is true, so the row stays unchecked.
        if (Model.getTagId().equals(tagmodel.getTagid()) && !Model.isCheckedOld()) {
            Model.setChecked(true);
            Model.setCheckedOld(true);
        }
        // Runs after preselection so a matching row shows the selected color the first time it is
        // drawn.
        holder.binding.mcvTag.setBackgroundColor(Model.isChecked() ? context.getResources().getColor(R.color.blak) : context.getResources().getColor(R.color.backg));
    }

    public List<SetsDetailsModel> getSelected() {
        ArrayList<SetsDetailsModel> selected = new ArrayList<>();
        for (int i = 0; i < SetSModelList.size(); i++) {
            // A row preselected by tag and later unchecked by the user is still returned here,
            // because its checkedOld stays true.
            if (SetSModelList.get(i).isChecked() || SetSModelList.get(i).isCheckedOld()) {
                selected.add(SetSModelList.get(i));
            }
        }
        return selected;
    }

    @Override
    public int getItemCount() {
        return SetSModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is never reused across positions.
        return position;
    }


    class Dataholder extends RecyclerView.ViewHolder {
        ItemTagInputBinding binding;
        View itemView;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.mcvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetsDetailsModel Model = SetSModelList.get(getAbsoluteAdapterPosition());
                    // Changes only checked and leaves checkedOld as set during bind.
                    Model.setChecked(!Model.isChecked());
                    binding.mcvTag.setBackgroundColor(Model.isChecked() ? context.getResources().getColor(R.color.blak) : context.getResources().getColor(R.color.backg));
                }
            });

        }
    }
}
