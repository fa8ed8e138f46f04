/*
 * Shows the term side of a matching game as cards and highlights the one card the user last
 * tapped. Each tap moves the selection, rebinds the old and new rows, and hands the tapped view
 * and its position to the listener. The listener decides the outcome: removeItem drops a matched
 * term and setWrongAnswer rejects it, and both leave nothing selected. Rows come from the list
 * passed in, which removeItem edits directly.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.RowMatchTermBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.interfaces.MatchCardViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

import java.util.List;

public class MatchTermCardAdapter extends RecyclerView.Adapter<MatchTermCardAdapter.Dataholder> {
    /**
     * Adapter position of the selected term card; -1 means no card is selected, which is the state
     * after construction, a removal or a wrong answer.
     */
    private int selectedItem;

    Context context;
    MatchCardViewCallBackListener listener;
    List<SetsDetailsCombine> setsModelList;

    public MatchTermCardAdapter(Context context, List<SetsDetailsCombine> viewModels, MatchCardViewCallBackListener backListener) {
        this.context = context;
        this.setsModelList = viewModels;
        listener = backListener;
        selectedItem = -1;
    }

    @Override
    public MatchTermCardAdapter.Dataholder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_term, parent, false);
        return new Dataholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Dataholder holder, final int position) {
        SetsDetailsCombine setsCardsCombine = setsModelList.get(position);
        holder.binding.setModel(setsCardsCombine);

        // The colour is set on every bind, so recycled rows show the right state.
        if (selectedItem == position) {
            holder.binding.mcvMatchTerm.setCardBackgroundColor(context.getResources().getColor(R.color.card));
        } else {
            holder.binding.mcvMatchTerm.setCardBackgroundColor(context.getResources().getColor(R.color.colorWhite));
        }
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    /**
     * The selection is dropped because positions after the removed row shift down by one and would
     * no longer point at the same card.
     */
    public void removeItem(int position) {
        setsModelList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, setsModelList.size());
        selectedItem = -1;
    }

    /**
     * Resets the selection, plays the shake animation on the view, vibrates through AppConstant,
     * and rebinds pos in the unselected colour.
     */
    public void setWrongAnswer(View view,int pos) {
        selectedItem = -1;
        Animation shake;
        shake = AnimationUtils.loadAnimation(context, R.anim.shake);
        AppConstant.getVibrate();
        view.startAnimation(shake);
        notifyItemChanged(pos);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row a separate view type, so no holder is reused at a
        // different position.
        return position;
    }

    class Dataholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        RowMatchTermBinding binding;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);

            binding.mcvMatchTerm.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            // Keeps the previous position so both the old and the new rows are repainted.
            int i = selectedItem;
            selectedItem = getAbsoluteAdapterPosition();
            notifyItemChanged(i);
            notifyItemChanged(getAbsoluteAdapterPosition());
            listener.onItemClicked(view, getAbsoluteAdapterPosition());
        }
    }
}
