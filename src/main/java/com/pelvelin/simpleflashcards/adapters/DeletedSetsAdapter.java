/*
 * Lists deleted sets, each row bound to a SetsCardsCombine through data binding, with a restore
 * button that reports its view id and row position to the listener. removeItem drops an entry from
 * the list the caller passed in and tells the RecyclerView which rows shifted.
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
import com.pelvelin.simpleflashcards.databinding.RowBinBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

import java.util.List;

public class DeletedSetsAdapter extends RecyclerView.Adapter<DeletedSetsAdapter.DataHolder> {

    Context context;
    List<SetsCardsCombine> setsModelList;
    RecycleViewCallBackListener callBackListener;

    public DeletedSetsAdapter(Context context, List<SetsCardsCombine> modelList, RecycleViewCallBackListener Listener) {
        this.context = context;
        this.setsModelList = modelList;
        this.callBackListener = Listener;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bin, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {


        // The position is used directly as the list index.
        SetsCardsCombine combineModel = setsModelList.get(position);

        holder.binding.setModel(combineModel);
    }


    /**
     * The list object is the one passed to the constructor, so the removal shows there too;
     * notifyItemRangeChanged then rebinds the rows after position so their positions stay current.
     */
    public void removeItem(int position) {
        setsModelList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, setsModelList.size());
    }

    @Override
    public int getItemCount() {
        return setsModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never reused across positions.
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder {
        View itemView;
        RowBinBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);

            // Only the restore button reports clicks; the rest of the row has no listener here.
            binding.restoreCards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBackListener.onItemClicked(view.getId(), getAbsoluteAdapterPosition());

                }
            });
        }
    }

}
