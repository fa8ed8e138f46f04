/*
 * Shows combined set/card models as tappable cards that act as a multi-select list, with each
 * row's selection kept in the checked flag of its card model. Tapping a card flips that flag and
 * recolors only that card, while setAllSelection rewrites every flag and redraws the whole list.
 * getSelected then reads the same flags to build the result. The caller's list and models are
 * shared, not copied, so the caller sees every change.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.RowMoveCardsBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

import java.util.ArrayList;
import java.util.List;

public class SubSetsMoveAdapter extends RecyclerView.Adapter<SubSetsMoveAdapter.Dataholder> {
    Context context;
    /**
     * Held by reference: checked flags set here change the caller's objects directly.
     */
    List<SetsDetailsCombine> SetSModelList;
    RecycleViewCallBackListener callBackListener;

    public SubSetsMoveAdapter(Context context, List<SetsDetailsCombine> modelList, RecycleViewCallBackListener Listener) {
        this.context = context;
        SetSModelList = modelList;
        this.callBackListener = Listener;
    }

    @Override
    public Dataholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_move_cards, parent, false);
        return new Dataholder(view);
    }

    @Override
    public void onBindViewHolder(Dataholder holder, final int position) {

        SetsDetailsCombine Model = SetSModelList.get(position);
        holder.binding.setModel(Model);
        // The color is derived again on every bind because setAllSelection can change checked
        // flags without any click: divider color when checked, white otherwise.
        holder.binding.mcvMoveCards.setCardBackgroundColor(Model.getSetsDetailsCardModel().isChecked() ? context.getResources().getColor(R.color.color_divider) : context.getResources().getColor(R.color.colorWhite));
    }

    /**
     * Keeps list order and includes a row if it is checked now or flagged checkedOld. For example,
     * rows with (checked, checkedOld) of (true,false), (false,true) and (false,false) give the
     * first two.
     */
    public List<SetsDetailsCombine> getSelected() {
        ArrayList<SetsDetailsCombine> selected = new ArrayList<>();
        for (int i = 0; i < SetSModelList.size(); i++) {
            if (SetSModelList.get(i).getSetsDetailsCardModel().isChecked() || SetSModelList.get(i).getSetsDetailsCardModel().isCheckedOld()) {
                selected.add(SetSModelList.get(i));
            }
        }
        return selected;
    }

    public void setAllSelection(boolean isAllChecked) {
        for (int i = 0; i < SetSModelList.size(); i++) {
            // Only checked is written; checkedOld is left alone, so after setAllSelection(false)
            // getSelected can still return rows whose checkedOld is true.
            SetSModelList.get(i).getSetsDetailsCardModel().setChecked(isAllChecked);
        }
        notifyDataSetChanged(); // Refresh the list
    }

    @Override
    public int getItemCount() {
        return SetSModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position;
        // onCreateViewHolder ignores the type and inflates the same layout every time.
        return position;
    }

    class Dataholder extends RecyclerView.ViewHolder {
        RowMoveCardsBinding binding;
        View itemView;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            // The listener is attached once per holder and looks up the model by the holder's
            // current position at click time, so it acts on whatever row the holder shows when
            // tapped.
            binding.mcvMoveCards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetsDetailsCombine Model = SetSModelList.get(getAbsoluteAdapterPosition());
                    // Toggles and recolors this card in place without notifying the adapter, so no
                    // other row is rebound.
                    Model.getSetsDetailsCardModel().setChecked(!Model.getSetsDetailsCardModel().isChecked());
                    binding.mcvMoveCards.setCardBackgroundColor(Model.getSetsDetailsCardModel().isChecked() ? context.getResources().getColor(R.color.color_divider) : context.getResources().getColor(R.color.colorWhite));
                }
            });

        }
    }
}
