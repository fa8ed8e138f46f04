/*
 * Lets the user pick one target set from a list and marks the choice with a stroke colour.
 * selectedItem is -1 until a tap, then holds the tapped row's index. Each tap redraws the old and
 * new rows and passes the view id and position to the listener. removeItem keeps the index aligned
 * with the list after a deletion.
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
import com.pelvelin.simpleflashcards.databinding.RowMoveSetsBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

import java.util.List;

public class SetsMoveCardsAdapter extends RecyclerView.Adapter<SetsMoveCardsAdapter.Dataholder> {

    List<SetsCardsCombine> setsModelList;
    RecycleViewCallBackListener listener;
    Context context;
    /**
     * Holds -1 when nothing is picked; compared with each bound position in onBindViewHolder.
     */
    private int selectedItem;

    public SetsMoveCardsAdapter(Context context, List<SetsCardsCombine> modellist, RecycleViewCallBackListener backListener) {
        this.context = context;
        this.listener = backListener;
        this.setsModelList = modellist;
        selectedItem = -1;

    }

    @Override
    public SetsMoveCardsAdapter.Dataholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_move_sets, parent, false);
        SetsMoveCardsAdapter.Dataholder holder = new Dataholder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(Dataholder holder, @SuppressLint("RecyclerView") final int position) {
        SetsCardsCombine setsModel = setsModelList.get(position);
        holder.binding.setModel(setsModel);
        // The picked row gets the colorText2 stroke and every other row gets colorWhite.
        holder.binding.mcvMoveSets.setStrokeColor(selectedItem == position ? context.getResources().getColor(R.color.colorText2) : context.getResources().getColor(R.color.colorWhite));

    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    /**
     * The list is shared with the caller, so the removal changes the caller's list too.
     */
    public void removeItem(int position) {
        setsModelList.remove(position);
        // For example, with selectedItem 3: removing 1 gives 2, removing 3 gives -1, and removing
        // 5 leaves 3.
        if (position == selectedItem) {
            selectedItem = -1;
        } else if (position < selectedItem) {
            selectedItem--;
        }
        notifyItemRemoved(position);
        // Rebinds every row from the removed position on, because their indexes each dropped by
        // one.
        notifyItemRangeChanged(position, setsModelList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Gives one view type per position, so holders are not shared between rows.
        return position;
    }

    class Dataholder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View itemView;
        RowMoveSetsBinding binding;

        public Dataholder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            binding.mcvMoveSets.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The old index is saved before it is overwritten so the old row can lose its stroke
            // on redraw.
            int previousItem = selectedItem;
            selectedItem = getAbsoluteAdapterPosition();

            notifyItemChanged(previousItem);
            notifyItemChanged(getAbsoluteAdapterPosition());
            // Passes the clicked view's id together with the row's current position.
            listener.onItemClicked(view.getId(), getAbsoluteAdapterPosition());
        }
    }

}
