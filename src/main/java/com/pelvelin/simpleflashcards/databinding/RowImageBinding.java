/*
 * Exposes the close and image ImageViews and two RelativeLayouts of the row_image layout as final
 * fields, with no bindable variables. The static inflate overloads build the row from
 * R.layout.row_image, either under a given parent or detached. The bind overloads wrap a view
 * already inflated from that layout. Overloads without a component supply DataBindingUtil's
 * default one. The views are resolved once at construction, so callers read these fields instead
 * of searching the view tree.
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

public abstract class RowImageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.RelativeLayout ivStartImage;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * Receives views already resolved by the subclass; each field keeps pointing at that same
     * instance for the binding's lifetime.
     */
    protected RowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              android.widget.ImageView close, android.widget.ImageView image, android.widget.RelativeLayout ivStartImage, android.widget.RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.image = image;
        this.ivStartImage = ivStartImage;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static RowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this is the overload callers normally use.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters for the row's top view.
        return ViewDataBinding.<RowImageBinding>inflateInternal(inflater, R.layout.row_image, root, attachToRoot, component);
    }

    @NonNull
    public static RowImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent, so the top element's layout attributes produce no layout
        // params until the row is added to a container.
        return ViewDataBinding.<RowImageBinding>inflateInternal(inflater, R.layout.row_image, null, false, component);
    }

    public static RowImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from row_image.
        return (RowImageBinding)bind(component, view, R.layout.row_image);
    }
}
