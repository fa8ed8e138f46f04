/*
 * Shows a card's images followed by one trailing add tile. getItemCount reports one row more than
 * the image list, getItemViewType makes the last row the add tile, and onBindViewHolder loads each
 * image with Glide from the temp directory or the image directory depending on the ImageFile.
 * Image close buttons and the add tile report their view id and position to the same listener, and
 * images flagged as deleted are hidden in place rather than removed.
 */
package com.pelvelin.simpleflashcards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.databinding.RowAddBinding;
import com.pelvelin.simpleflashcards.databinding.RowImageBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.interfaces.RecycleViewCallBackListener;
import com.pelvelin.simpleflashcards.models.ImageFile;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ImageDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<ImageFile> RecordImageList;

    /**
     * View-type codes; any type other than TYPE_IMAGE is built as the add tile.
     */
    private static int TYPE_ADD = 1;
    private static int TYPE_IMAGE = 2;
    RecycleViewCallBackListener listener;

    public ImageDataAdapter(Context context, List<ImageFile> imageList, RecycleViewCallBackListener callBackListener) {
        this.context = context;
        this.RecordImageList = imageList;
        listener = callBackListener;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            View view = LayoutInflater.from(context).inflate(R.layout.row_image, parent, false);
            return new DataHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.row_add, parent, false);
            return new AddDataHolder(view);
        }
    }

    /**
     * Both visibility branches below also reset the width, because a recycled holder may last have
     * shown an image of the other kind.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, final int position) {

        // The add tile needs no binding; its content comes from its layout.
        if (getItemViewType(position) == TYPE_IMAGE) {

            // isIsfrom selects the temp directory, otherwise the image directory; the path is that
            // directory, a slash and the file name.
            String imageDir = RecordImageList.get(position).isIsfrom() ? AppConstant.getTemp(context) : AppConstant.getImageDir(context);

            Glide.with(context)
                    .load(imageDir + "/" + RecordImageList.get(position).getName())
                    .into(((DataHolder) holder).binding.image);

            // Deleted images stay in the list, hidden with no width. This keeps adapter positions
            // equal to list indices.
            if (RecordImageList.get(position).isDelete()) {
                ((DataHolder) holder).itemView.setVisibility(View.GONE);
                ((DataHolder) holder).itemView.getLayoutParams().width = 0;
            } else {
                ((DataHolder) holder).itemView.setVisibility(View.VISIBLE);
                ((DataHolder) holder).itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

        }


    }

    @Override
    public int getItemCount() {
        // Example: 3 images give 4 rows, positions 0 to 2 are images and 3 is the add tile; an
        // empty list still shows the add tile alone.
        return RecordImageList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return TYPE_ADD;
        }
        return TYPE_IMAGE;
    }

    class DataHolder extends RecyclerView.ViewHolder {
        View itemView;
        RowImageBinding binding;

        public DataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);

            binding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Because deleted images keep their slot, this position is also the index into
                    // RecordImageList.
                    listener.onItemClicked(view.getId(), getAbsoluteAdapterPosition());
                }
            });
        }
    }

    class AddDataHolder extends RecyclerView.ViewHolder {
        View itemView;
        RowAddBinding binding;

        public AddDataHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);

            binding.mcvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The reported position equals RecordImageList.size(), one past the last image
                    // index.
                    listener.onItemClicked(view.getId(), getAbsoluteAdapterPosition());
                }
            });
        }
    }
}
