package com.pelvelin.simpleflashcards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.RowNavigationBinding;
import com.pelvelin.simpleflashcards.interfaces.NavigationViewCallBackListener;
import com.pelvelin.simpleflashcards.models.NavigationModel;

import java.util.List;

/**
 * Populates navigation items into the list
 */
public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.DataHolder> {
    Context context;
    List<NavigationModel> NavigationModelList;
    NavigationViewCallBackListener listener;

    /**
     * Keeps the caller's list itself. Later changes to it appear after a notify call.
     */
    public NavigationAdapter(Context context, List<NavigationModel> viewModels, NavigationViewCallBackListener callBackListener) {
        this.context = context;
        this.NavigationModelList = viewModels;
        listener = callBackListener;
    }

    /**
     * Creates data holder to hold the view items.
     *
     * @param parent   contains parent of view.
     * @param viewType contains type of view.
     * @return {@link DataHolder}
     */
    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_navigation, parent, false);
        return new DataHolder(v);
    }

    /**
     * Responsible for binding the data to view.
     *
     * @param holder   contains view to bind data to.
     * @param position contains position of item.
     */
    @Override
    public void onBindViewHolder(@NonNull NavigationAdapter.DataHolder holder, final int position) {
        NavigationModel getdata = NavigationModelList.get(position);
        holder.binding.setData(getdata);
    }

    /**
     * Gets number of navigation items.
     *
     * @return number of navigation items
     */
    @Override
    public int getItemCount() {
        return NavigationModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a distinct view type for every position, so rows are never recycled across
        // positions.
        return position;
    }

    /**
     * Holds the view and layout to bind data
     */
    class DataHolder extends RecyclerView.ViewHolder {
        View itemView;
        RowNavigationBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
            // The whole row is the tap target.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the id of the row view and its position. The id is the same for
                    // every row, so the position tells the rows apart.
                    listener.onNavigationItemSelected(v.getId(), getAbsoluteAdapterPosition());
                }
            });
        }
    }
}
