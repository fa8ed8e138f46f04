package com.pelvelin.simpleflashcards.helpers;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Shows the loaded drawable in the ImageView. A GIF plays loopCount times and then stops on its
 * last frame; Glide starts it after setResource.
 */
public class GifDrawableImageViewTarget extends ImageViewTarget<Drawable> {
    private final int loopCount;

    public GifDrawableImageViewTarget(ImageView view, int loopCount) {
        super(view);
        this.loopCount = loopCount;
    }

    @Override
    protected void setResource(@Nullable Drawable resource) {
        if (resource instanceof GifDrawable) {
            ((GifDrawable) resource).setLoopCount(loopCount);
        }
        view.setImageDrawable(resource);
    }
}
