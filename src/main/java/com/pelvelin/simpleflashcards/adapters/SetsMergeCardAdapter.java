/*
 * Single-choice list of sets: selectedItem holds the index of the highlighted row, or -1 when none
 * is highlighted. A tap moves the index, asks the adapter to redraw the old and new rows, then
 * reports the clicked view id and position to the listener. removeItem deletes a row and shifts
 * the index so it keeps pointing at the same set.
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
import com.pelvelin.simpleflashcards.databinding.RowMergeSetsBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

import java.util.List;

public class SetsMergeCardAdapter extends RecyclerView.Adapter<SetsMergeCardAdapter.DataHolder> {


    List<SetsCardsCombine> setsModelList;
    RecycleViewCallBackListener listener;
    Context context;
    /**
     * Index into setsModelList, or -1 for no selection; compared with the bound position to pick
     * the background.
     */
    private int selectedItem;


    public SetsMergeCardAdapter(Context context, List<SetsCardsCombine> modellist, RecycleViewCallBackListener backListener) {
        this.context = context;
        this.listener = backListener;
        this.setsModelList = modellist;
        selectedItem = -1;
    }

    @Override
    public SetsMergeCardAdapter.DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_merge_sets, parent, false);
        DataHolder holder = new DataHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(DataHolder holder, @SuppressLint("RecyclerView") final int position) {
        SetsCardsCombine setsModel = setsModelList.get(position);
        holder.binding.setModel(setsModel);

        // Only the row whose position equals selectedItem gets the blak background; all others get
        // backg.
        holder.binding.mcvMergeSets.setBackgroundColor(selectedItem == position ? context.getResources().getColor(R.color.blak) : context.getResources().getColor(R.color.backg));

    }


    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    /**
     * Index adjustment, for example with selectedItem 4: removing 2 gives 3, removing 4 gives -1,
     * and removing 6 leaves 4.
     */
    public void removeItem(int position) {
        setsModelList.remove(position);
        if (position == selectedItem) {
            selectedItem = -1;
        } else if (position < selectedItem) {
            selectedItem--;
        }
        notifyItemRemoved(position);
        // Rows after the removed one have moved up by one, so they are rebound to refresh their
        // positions and highlight.
        notifyItemRangeChanged(position, setsModelList.size());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View itemView;
        RowMergeSetsBinding binding;

        public DataHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.mcvMergeSets.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The old index is kept so that row can be redrawn without the highlight.
            int previousItem = selectedItem;
            selectedItem = getAbsoluteAdapterPosition();

            notifyItemChanged(previousItem);
            notifyItemChanged(getAbsoluteAdapterPosition());
            // The listener gets the id of the clicked card view and the row's position.
            listener.onItemClicked(v.getId(), getAbsoluteAdapterPosition());
        }
    }


}
