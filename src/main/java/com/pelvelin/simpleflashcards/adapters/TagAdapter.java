/*
 * Lists tag models and works in two modes chosen at construction: with isVisibleOption off,
 * tapping a tag reports it to the listener; with it on, only the option control reports. The mode
 * flag is copied into each model as it is bound, so the row's data binding sees it. addItem and
 * removeItem change the shared list and tell the RecyclerView which rows moved.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.RowTagBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.TagMasterModel;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.DataHolder> {
    Context context;
    List<TagMasterModel> TagModelList;
    RecycleViewCallBackListener callBackListener;
    /**
     * Fixed by the constructor, with no setter shown, so the mode applies to every row.
     */
    boolean isVisibleOption = false;

    public TagAdapter(Context context, List<TagMasterModel> modelList, boolean isVisibleOption, RecycleViewCallBackListener Listener) {
        this.context = context;
        this.TagModelList = modelList;
        this.callBackListener = Listener;
        this.isVisibleOption = isVisibleOption;
    }


    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tag, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {
        TagMasterModel tagMasterModel = TagModelList.get(position);
        // Writes the flag into the caller's model on every bind, so each model displayed reflects
        // the adapter's current mode.
        tagMasterModel.setOptionVisible(isVisibleOption);
        holder.binding.setData(tagMasterModel);
    }

    public void addItem(int position, TagMasterModel viewModel) {
        TagModelList.add(position, viewModel);
        notifyItemInserted(position);
        // Rows from the insertion point onward are rebound, because their positions each moved up
        // by one.
        notifyItemRangeChanged(position, TagModelList.size());
    }

    public void removeItem(int position) {
        // The position must be within the list, or List.remove throws IndexOutOfBoundsException
        // before any notification.
        TagModelList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows after the removed one, whose positions each dropped by one.
        notifyItemRangeChanged(position, TagModelList.size());
    }

    @Override
    public int getItemCount() {
        return TagModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position; every type still inflates row_tag.
        return position;
    }


    class DataHolder extends RecyclerView.ViewHolder {
        RowTagBinding binding;
        View itemView;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.mcvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isVisibleOption) {
                        // Passes the clicked view's id, so the listener can tell a card tap from
                        // an option tap sharing this callback.
                        callBackListener.onItemClicked(v.getId(), getAbsoluteAdapterPosition());
                    }
                }
            });
            binding.tagOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBackListener.onItemClicked(v.getId(), getAbsoluteAdapterPosition());
                }
            });

        }
    }
}
