/*
 * Shows the definition side of a matching game as cards, with at most one card highlighted as
 * selected. A tap saves the new selection, repaints the old and new rows, and reports the tapped
 * view and position to the listener. The caller then calls removeItem for a match or
 * setWrongAnswer for a miss, and both clear the selection. The adapter keeps the caller's list, so
 * removals change that list as well.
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
import com.pelvelin.simpleflashcards.databinding.RowMatchDefinitionBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.interfaces.MatchCardViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

import java.util.List;

public class MatchDefinitionCardAdapter extends RecyclerView.Adapter<MatchDefinitionCardAdapter.Dataholder> {
    /**
     * Adapter position of the highlighted card, or -1 when none is selected. Each bind compares
     * against it to pick the card colour.
     */
    private int selectedItem;

    Context context;
    MatchCardViewCallBackListener listener;
    List<SetsDetailsCombine> setsModelList;

    public MatchDefinitionCardAdapter(Context context, List<SetsDetailsCombine> viewModels, MatchCardViewCallBackListener backListener) {
        this.context = context;
        this.setsModelList = viewModels;
        listener = backListener;
        selectedItem = -1;
    }

    @Override
    public Dataholder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_match_definition, parent, false);
        return new Dataholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MatchDefinitionCardAdapter.Dataholder holder, final int position) {
        SetsDetailsCombine sets = setsModelList.get(position);
        holder.binding.setModel(sets);

        // Both branches set a colour, so a recycled row never keeps an old highlight.
        if (selectedItem == position) {
            holder.binding.mcvMatchDefinition.setCardBackgroundColor(context.getResources().getColor(R.color.card));
        } else {
            holder.binding.mcvMatchDefinition.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    /**
     * The selection is reset because every row after the removed one moves down a position.
     */
    public void removeItem(int position) {
        setsModelList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, setsModelList.size());
        selectedItem = -1;
    }

    /**
     * Clears the selection, shakes the given view, vibrates through AppConstant, then rebinds pos
     * so it goes back to the unselected colour.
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
        // Each position gets its own view type, so holders are not shared between positions;
        // onCreateViewHolder ignores the type.
        return position;
    }

    class Dataholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        RowMatchDefinitionBinding binding;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.binding = DataBindingUtil.bind(itemView);

            binding.mcvMatchDefinition.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            // The old selection is saved before it is overwritten so that both rows get rebound.
            // For example, moving from 2 to 5 repaints rows 2 and 5.
            int i = selectedItem;
            selectedItem = getAbsoluteAdapterPosition();
            notifyItemChanged(i);
            notifyItemChanged(getAbsoluteAdapterPosition());
            listener.onItemClicked(view, getAbsoluteAdapterPosition());
        }
    }
}
