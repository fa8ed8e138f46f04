/*
 * Declares the view handles and the model slot for the review row: a ViewFlipper, several
 * MaterialCardViews, icon image views, two RelativeLayout containers and a title text view. A
 * subclass receives the views it has already located through the protected constructor and
 * implements setModel, which decides how a new SetsDetailsCombine reaches the views. The static
 * inflate and bind methods are the ways to obtain a binding. They either inflate
 * R.layout.row_review or wrap a view that already holds that layout, and the overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelvelin.simpleflashcards.R;

public abstract class RowReviewBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cards;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCanc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCancels;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEditSets;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFavSets;
    @NonNull
    public final com.google.android.material.card.MaterialCardView ivSpeakAnswer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSpeakSets;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivViewExample;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivViewExampleAns;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivViewImage;
    @NonNull
    public final android.widget.RelativeLayout mcvAnswer;
    @NonNull
    public final android.widget.RelativeLayout mcvSubsets;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mtvReviewTitle;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mtvShowAnswer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mtvShowTerm;
    @NonNull
    public final android.widget.ViewFlipper viewFlipper;
    // variables
    @Bindable
    @Nullable
    protected com.pelvelin.simpleflashcards.models.SetsDetailsCombine mModel;

    /**
     * Takes every view handle in a fixed order; the subclass pulls each one from its own bindings
     * array, so the argument order must match the field list.
     */
    protected RowReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , com.google.android.material.card.MaterialCardView cards
        , androidx.appcompat.widget.AppCompatImageView ivCanc
        , androidx.appcompat.widget.AppCompatImageView ivCancels
        , androidx.appcompat.widget.AppCompatImageView ivEditSets
        , androidx.appcompat.widget.AppCompatImageView ivFavSets
        , com.google.android.material.card.MaterialCardView ivSpeakAnswer
        , androidx.appcompat.widget.AppCompatImageView ivSpeakSets
        , androidx.appcompat.widget.AppCompatImageView ivViewExample
        , androidx.appcompat.widget.AppCompatImageView ivViewExampleAns
        , androidx.appcompat.widget.AppCompatImageView ivViewImage
        , android.widget.RelativeLayout mcvAnswer
        , android.widget.RelativeLayout mcvSubsets
        , com.google.android.material.textview.MaterialTextView mtvReviewTitle
        , com.google.android.material.card.MaterialCardView mtvShowAnswer
        , com.google.android.material.card.MaterialCardView mtvShowTerm
        , android.widget.ViewFlipper viewFlipper
    ) {
        // The local field count tells the base class how many observable values the subclass may
        // register for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.cards = cards;
        this.ivCanc = ivCanc;
        this.ivCancels = ivCancels;
        this.ivEditSets = ivEditSets;
        this.ivFavSets = ivFavSets;
        this.ivSpeakAnswer = ivSpeakAnswer;
        this.ivSpeakSets = ivSpeakSets;
        this.ivViewExample = ivViewExample;
        this.ivViewExampleAns = ivViewExampleAns;
        this.ivViewImage = ivViewImage;
        this.mcvAnswer = mcvAnswer;
        this.mcvSubsets = mcvSubsets;
        this.mtvReviewTitle = mtvReviewTitle;
        this.mtvShowAnswer = mtvShowAnswer;
        this.mtvShowTerm = mtvShowTerm;
        this.viewFlipper = viewFlipper;
    }
    /**
     * Left abstract so the subclass can mark its dirty bits and request a rebind when the model
     * changes.
     */
    public abstract void setModel(@Nullable com.pelvelin.simpleflashcards.models.SetsDetailsCombine Model);
    /**
     * Returns whatever was last stored in mModel, which is null until a model is set.
     */
    @Nullable
    public com.pelvelin.simpleflashcards.models.SetsDetailsCombine getModel() {
        return mModel;
    }
    /**
     * Inflates row_review into the given parent with the default component; attachToRoot decides
     * whether the new view is added to root immediately.
     */
    @NonNull
    public static RowReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to inflateInternal, which creates the view and its matching binding;
     * the component argument is untyped here and may be null.
     */
    @NonNull
    @Deprecated
    public static RowReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowReviewBinding>inflateInternal(inflater, R.layout.row_review, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the new view is not attached anywhere.
     */
    @NonNull
    public static RowReviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the parentless overload, but with a caller-supplied component.
     */
    @NonNull
    @Deprecated
    public static RowReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<RowReviewBinding>inflateInternal(inflater, R.layout.row_review, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from row_review instead of inflating a new one.
     */
    public static RowReviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from row_review, whose id is passed in the
     * call.
     */
    @Deprecated
    public static RowReviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RowReviewBinding)bind(component, view, R.layout.row_review);
    }
}
