/*
 * Shows categories in a RecyclerView whose first row is a fixed "None" or "All Sets" entry and
 * whose later rows are categories bound through data binding. getItemViewType picks the row kind
 * from the position alone, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. The isVisibleOption flag chosen at construction drives both the first row's label and
 * each category's option control. Clicks from both row kinds go to the shared listener with the
 * clicked view's id and the row position, and addItem and removeItem change the caller's list and
 * notify the RecyclerView.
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
import com.pelvelin.simpleflashcards.databinding.RowCategoryBinding;
import com.pelvelin.simpleflashcards.databinding.RowNoneBinding;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.CategoryModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<CategoryModel> CategoryModelList;
    RecycleViewCallBackListener callBackListener;
    /**
     * When true the first row reads "All Sets" and each bound category is marked to show its
     * option control; when false the first row reads "None".
     */
    boolean isVisibleOption;

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder; they must
     * stay distinct.
     */
    private static int TYPE_NONE = 1;
    private static int TYPE_CATEGORY = 2;

    public CategoryAdapter(Context context, List<CategoryModel> modelList, boolean isVisibleOption, RecycleViewCallBackListener Listener) {
        this.context = context;
        this.CategoryModelList = modelList;
        this.callBackListener = Listener;
        this.isVisibleOption = isVisibleOption;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_CATEGORY falls through to the None row.
        if (viewType == TYPE_CATEGORY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false);
            return new Dataholder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_none, parent, false);
            return new Noneholder(view);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, final int position) {

        // Position 0 never reads the list, so the list's element at index 0 is counted by
        // getItemCount but never shown; category rows use the position directly as the list index.
        if (getItemViewType(position) == TYPE_CATEGORY) {
            CategoryModel model = CategoryModelList.get(position);
            // The flag is written onto the model itself before binding so the layout's expressions
            // can read it.
            model.setOptionVisible(isVisibleOption);
            ((Dataholder) holder).binding.setData(model);
        } else {
            ((Noneholder) holder).noneBinding.txtNone.setText(isVisibleOption ? "All Sets" : "None");
        }


    }

    public void addItem(int position, CategoryModel viewModel) {
        CategoryModelList.add(position, viewModel);
        notifyItemInserted(position);
    }


    public void removeItem(int position) {
        CategoryModelList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from position onward so they pick up their shifted positions.
        notifyItemRangeChanged(position, CategoryModelList.size());
    }

    @Override
    public int getItemCount() {
        return CategoryModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of 4 items gives TYPE_NONE at position 0 and TYPE_CATEGORY at positions
        // 1 to 3.
        return (position != 0) ? TYPE_CATEGORY : TYPE_NONE;
    }

    class Dataholder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View itemView;
        RowCategoryBinding binding;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);

            // The card and its option button share one handler; the receiver tells them apart by
            // view id.
            binding.mcvCategory.setOnClickListener(this);
            binding.categoriesOption.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so it reflects inserts and removals made since
            // the row was bound.
            callBackListener.onItemClicked(view.getId(), getAbsoluteAdapterPosition());

        }
    }

    class Noneholder extends RecyclerView.ViewHolder {

        View itemView;
        RowNoneBinding noneBinding;

        public Noneholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            noneBinding = DataBindingUtil.bind(itemView);

            noneBinding.mcvNone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For this row the reported position is normally 0.
                    callBackListener.onItemClicked(view.getId(), getAbsoluteAdapterPosition());
                }
            });
        }
    }

}
