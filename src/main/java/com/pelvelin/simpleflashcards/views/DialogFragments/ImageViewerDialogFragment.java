/*
 * Shows a set's images in a horizontal list inside a dialog with a transparent window background.
 * newInstance puts the SetsDetailsCombine into the arguments. initView reads it back, wraps each
 * image path in an ImageFile flagged false, and setImageAdapter hands that list to
 * ImageViewerAdapter.
 */
package com.pelvelin.simpleflashcards.views.DialogFragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.adapters.ImageViewerAdapter;
import com.pelvelin.simpleflashcards.databinding.FragmentImageviewerDialogBinding;
import com.pelvelin.simpleflashcards.models.ImageFile;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

import java.util.ArrayList;

public class ImageViewerDialogFragment extends DialogFragment {

    FragmentImageviewerDialogBinding dialogbinding;
    /**
     * initView replaces this list each time the view is built, so a rebuilt view does not show the
     * images twice.
     */
    ArrayList<ImageFile> upload_imageList = new ArrayList<>();
    ImageViewerAdapter dataAdapter;

    public static ImageViewerDialogFragment newInstance(SetsDetailsCombine setsDetails) {
        ImageViewerDialogFragment fragment = new ImageViewerDialogFragment();

        Bundle args = new Bundle();
        args.putParcelable("subsetImage",setsDetails);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogbinding = DataBindingUtil.inflate(inflater, R.layout.fragment_imageviewer_dialog, container, false);
        View v = dialogbinding.getRoot();
        initView();
        return v;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = getDialog().getWindow();
        // With a transparent window background, only what the layout draws is visible around the
        // list.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }



    public void initView() {
        // The "subsetImage" key matches newInstance. The same parcelable is read again whenever
        // the view is rebuilt.
        SetsDetailsCombine model = getArguments().getParcelable("subsetImage");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        dialogbinding.rvImageviewer.setLayoutManager(manager);
        dialogbinding.rvImageviewer.setHasFixedSize(true);
        upload_imageList = new ArrayList<>();
        // Each path becomes one ImageFile in the order getImages returns them, so three paths give
        // three items.
        for (String path : model.getImages())
             upload_imageList.add(new ImageFile(path,false));
        setImageAdapter();
        dialogbinding.imageviewerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon dismisses the whole dialog fragment.
                getDialog().dismiss();
            }
        });
    }


    public void setImageAdapter(){
        dataAdapter = new ImageViewerAdapter(getActivity(), upload_imageList);
        dialogbinding.rvImageviewer.setAdapter(dataAdapter);
        dataAdapter.notifyDataSetChanged();
    }

}
