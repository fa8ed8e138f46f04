/*
 * Gives callers typed handles to the review-result dialog's views, so they can set the counts and
 * listeners themselves; the binding has no variables. The static factories inflate
 * layout_review_result or wrap an existing root through ViewDataBinding.inflateInternal or bind.
 * Where no component is passed, they use DataBindingUtil's default. LayoutReviewResultBindingImpl
 * finds the views and passes them to the constructor.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;

/**
 * Binding for layout_review_result, the dialog shown when a review ends: the done animation, the
 * correct and incorrect counts, and the Done, View result and Repeat buttons.
 */
public abstract class LayoutReviewResultBinding extends ViewDataBinding {
  /**
   * The Done and View result buttons and repeatCards are LinearLayouts, so click listeners go on
   * the container.
   */
  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final LinearLayout btnViewResult;

  @NonNull
  public final ImageView imgLoader;

  /**
   * Counts are written here by callers, because no binding expression sets them.
   */
  @NonNull
  public final MaterialTextView mtvReviewCorrect;

  @NonNull
  public final MaterialTextView mtvReviewInCorrect;

  @NonNull
  public final LinearLayout repeatCards;

  /**
   * The subclass supplies views already cast, in this parameter order, and the base only stores
   * them. The local field count is 0 because nothing is observed.
   */
  protected LayoutReviewResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDone, LinearLayout btnViewResult, ImageView imgLoader,
      MaterialTextView mtvReviewCorrect, MaterialTextView mtvReviewInCorrect,
      LinearLayout repeatCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnViewResult = btnViewResult;
    this.imgLoader = imgLoader;
    this.mtvReviewCorrect = mtvReviewCorrect;
    this.mtvReviewInCorrect = mtvReviewInCorrect;
    this.repeatCards = repeatCards;
  }

  @NonNull
  public static LayoutReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal builds.
    return ViewDataBinding.<LayoutReviewResultBinding>inflateInternal(inflater, R.layout.layout_review_result, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params and is not attached.
    return ViewDataBinding.<LayoutReviewResultBinding>inflateInternal(inflater, R.layout.layout_review_result, null, false, component);
  }

  public static LayoutReviewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReviewResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_review_result for this cast to hold.
    return (LayoutReviewResultBinding)bind(component, view, R.layout.layout_review_result);
  }
}
