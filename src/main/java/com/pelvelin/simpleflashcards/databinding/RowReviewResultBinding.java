/*
 * Declares the binding for the review result row: one exposed MaterialCardView and a
 * SetsDetailsCombine model slot. A subclass supplies the located card through the constructor and
 * implements setModel. The static inflate and bind methods build the binding from
 * R.layout.row_review_result, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelvelin.simpleflashcards.R;

public abstract class RowReviewResultBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mcvSubsets;
    // variables
    @Bindable
    @Nullable
    protected com.pelvelin.simpleflashcards.models.SetsDetailsCombine mModel;

    /**
     * Only the card handle is exposed; the other views of the row stay private to the subclass.
     */
    protected RowReviewResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView mcvSubsets
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mcvSubsets = mcvSubsets;
    }
    /**
     * Left abstract so the subclass can raise its dirty bits and request a rebind on a new model.
     */
    public abstract void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsDetailsCombine Model);
    @Nullable
    public com.pelvelin.simpleflashcards.models.SetsDetailsCombine getModel() {
        return mModel;
    }
    /**
     * Inflates row_review_result into the given parent; attachToRoot decides whether it is added
     * immediately.
     */
    @NonNull
    public static RowReviewResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowReviewResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowReviewResultBinding>inflateInternal(inflater, R.layout.row_review_result, root, attachToRoot, component);
    }
    @NonNull
    public static RowReviewResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowReviewResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowReviewResultBinding>inflateInternal(inflater, R.layout.row_review_result, null, false, component);
    }
    /**
     * Wraps a view already inflated from row_review_result; the cast depends on that layout id
     * matching.
     */
    public static RowReviewResultBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowReviewResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RowReviewResultBinding)bind(component, view, R.layout.row_review_result);
    }
}
