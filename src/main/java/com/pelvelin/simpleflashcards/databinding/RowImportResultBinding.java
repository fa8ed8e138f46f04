/*
 * Declares the binding for the row_import_result layout: a card, three text views and a bindable
 * SetsDetailsModel. The concrete subclass writes the model's term, definition and examples into
 * the three text views. Static inflate overloads create the row from R.layout.row_import_result,
 * under a parent or detached. Bind overloads wrap an existing view from that layout.
 * Component-less overloads pass DataBindingUtil's default component to the deprecated ones that
 * call inflateInternal or bind.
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
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;

public abstract class RowImportResultBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView mcvSubsets;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvSubsetExmple;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvSubsetSubtitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvSubsetTitle;
    /**
     * Holds the model last passed to setModel, possibly null; the subclass reads it during
     * executeBindings.
     */
    @Bindable
    protected SetsDetailsModel mModel;

    /**
     * The local field count passed here tells the base class how many observable objects the
     * binding can register.
     */
    protected RowImportResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     com.google.android.material.card.MaterialCardView mcvSubsets, com.google.android.material.textview.MaterialTextView mtvSubsetExmple, com.google.android.material.textview.MaterialTextView mtvSubsetSubtitle, com.google.android.material.textview.MaterialTextView mtvSubsetTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mcvSubsets = mcvSubsets;
        this.mtvSubsetExmple = mtvSubsetExmple;
        this.mtvSubsetSubtitle = mtvSubsetSubtitle;
        this.mtvSubsetTitle = mtvSubsetTitle;
    }

    /**
     * The subclass implementation registers the new model for change notifications, marks it dirty
     * and schedules a rebind.
     */
    public abstract void setModel(@Nullable SetsDetailsModel model);

    @Nullable
    public SetsDetailsModel getModel() {
        return mModel;
    }

    @NonNull
    public static RowImportResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the row is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowImportResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // With attachToRoot false, root still supplies layout parameters for the row's top view.
        return ViewDataBinding.<RowImportResultBinding>inflateInternal(inflater, R.layout.row_import_result, root, attachToRoot, component);
    }

    @NonNull
    public static RowImportResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowImportResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row is inflated detached.
        return ViewDataBinding.<RowImportResultBinding>inflateInternal(inflater, R.layout.row_import_result, null, false, component);
    }

    public static RowImportResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowImportResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from row_import_result.
        return (RowImportResultBinding)bind(component, view, R.layout.row_import_result);
    }
}
