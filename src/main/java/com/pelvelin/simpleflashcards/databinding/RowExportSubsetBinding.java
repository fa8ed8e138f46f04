/*
 * Holds typed references to the views of the row_export_subset layout and a bindable
 * SetsDetailsCombine model, and supplies static factories that either inflate that layout or wrap
 * a view already built from it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_export_subset. Overloads without a
 * component pass DataBindingUtil's default one. Subclasses implement setModel, and getModel reads
 * the protected field they write.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

public abstract class RowExportSubsetBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvExportSets;
    /**
     * Only subclass setModel implementations write this field; getModel returns whatever was last
     * stored, null included.
     */
    @Bindable
    protected SetsDetailsCombine mModel;

    protected RowExportSubsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     com.google.android.material.textview.MaterialTextView mtvExportSets) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mtvExportSets = mtvExportSets;
    }

    /**
     * Abstract, so each subclass decides whether storing the model also marks views dirty and
     * schedules a rebind.
     */
    public abstract void setModel(@Nullable SetsDetailsCombine model);

    @Nullable
    public SetsDetailsCombine getModel() {
        return mModel;
    }

    @NonNull
    public static RowExportSubsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers never need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowExportSubsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // The layout id fixes which XML is inflated. With attachToRoot true the row is added to
        // root; with false, root only supplies layout parameters.
        return ViewDataBinding.<RowExportSubsetBinding>inflateInternal(inflater, R.layout.row_export_subset, root, attachToRoot, component);
    }

    @NonNull
    public static RowExportSubsetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowExportSubsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the row is inflated detached and gets no layout params
        // from a parent until it is added somewhere.
        return ViewDataBinding.<RowExportSubsetBinding>inflateInternal(inflater, R.layout.row_export_subset, null, false, component);
    }

    public static RowExportSubsetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowExportSubsetBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating; the cast assumes the view came from
        // row_export_subset.
        return (RowExportSubsetBinding)bind(component, view, R.layout.row_export_subset);
    }
}
