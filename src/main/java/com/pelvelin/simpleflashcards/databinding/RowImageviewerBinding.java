/*
 * Gives typed access to the single ImageView and the FrameLayout container of the row_imageviewer
 * layout, with no bindable variables. Rows are either inflated from R.layout.row_imageviewer,
 * attached to or detached from a parent, or wrapped around a view already built from that layout.
 * Overloads that take no component pass DataBindingUtil's default one on to the deprecated
 * overloads that do the work.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

public abstract class RowImageviewerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.FrameLayout rootlayout;

    /**
     * Stores the views resolved by the subclass; these final fields are how callers reach the
     * image and its container.
     */
    protected RowImageviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.ImageView image, android.widget.FrameLayout rootlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.rootlayout = rootlayout;
    }

    @NonNull
    public static RowImageviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers pass only inflater, parent and the
        // attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowImageviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return ViewDataBinding.<RowImageviewerBinding>inflateInternal(inflater, R.layout.row_imageviewer, root, attachToRoot, component);
    }

    @NonNull
    public static RowImageviewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowImageviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is detached and has no parent-derived layout params.
        return ViewDataBinding.<RowImageviewerBinding>inflateInternal(inflater, R.layout.row_imageviewer, null, false, component);
    }

    public static RowImageviewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowImageviewerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from row_imageviewer.
        return (RowImageviewerBinding)bind(component, view, R.layout.row_imageviewer);
    }
}
