/*
 * Shows one image per row from a list of ImageFile entries, loaded by Glide from the image
 * directory. It takes no listener and handles no clicks.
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
import com.pelvelin.simpleflashcards.databinding.RowImageviewerBinding;
import com.pelvelin.simpleflashcards.helpers.AppConstant;
import com.pelvelin.simpleflashcards.models.ImageFile;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ImageViewerAdapter extends RecyclerView.Adapter<ImageViewerAdapter.Dataholder> {

    Context context;
    List<ImageFile> RecordImageList;

    public ImageViewerAdapter(Context context, List<ImageFile> imageList) {
        this.context = context;
        this.RecordImageList = imageList;
    }

    @NonNull
    @NotNull
    @Override
    public Dataholder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new Dataholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_imageviewer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull Dataholder holder, final int position) {

        // Every file here is read from the image directory whatever its flags, and entries marked
        // deleted are shown like any other; the path is the directory, a slash and the file name.
        String imageDir = AppConstant.getImageDir(context);
        Glide.with(context).load(imageDir + "/" + RecordImageList.get(position).getName()).into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return RecordImageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused for the same position.
        return position;
    }

    class Dataholder extends RecyclerView.ViewHolder {
        View itemView;
        RowImageviewerBinding binding;

        public Dataholder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
