/*
 * Gives typed access to the views of the review-result layout and holds one bindable variable, a
 * SetsCardsCombine model. It creates the binding either by inflating R.layout.view_review_result
 * or by attaching to a view already inflated from it. The concrete subclass supplies the views to
 * the constructor and implements setModel. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

public abstract class ViewReviewResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutMemorize;

  @NonNull
  public final LinearLayout rbCorrect;

  @NonNull
  public final LinearLayout rbWrong;

  @NonNull
  public final RecyclerView rvSubSetCard;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewWrong;

  /**
   * Written only through the subclass's setModel and read through getModel; it is null until a
   * model is set.
   */
  @Bindable
  protected SetsCardsCombine mModel;

  /**
   * The subclass finds these views in the inflated layout and passes them in this order; the two
   * View parameters share a type, so swapping them would still compile.
   */
  protected ViewReviewResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMemorize, LinearLayout rbCorrect, LinearLayout rbWrong,
      RecyclerView rvSubSetCard, View viewRight, View viewWrong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMemorize = layoutMemorize;
    this.rbCorrect = rbCorrect;
    this.rbWrong = rbWrong;
    this.rvSubSetCard = rvSubSetCard;
    this.viewRight = viewRight;
    this.viewWrong = viewWrong;
  }

  /**
   * Implementations are expected to store the model and request a rebind so the texts shown from
   * it refresh.
   */
  public abstract void setModel(@Nullable SetsCardsCombine model);

  @Nullable
  public SetsCardsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ViewReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewReviewResultBinding>inflateInternal(inflater, R.layout.view_review_result, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReviewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReviewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new view detached from any parent.
    return ViewDataBinding.<ViewReviewResultBinding>inflateInternal(inflater, R.layout.view_review_result, null, false, component);
  }

  public static ViewReviewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReviewResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because ViewDataBinding's bind is asked for this layout id.
    return (ViewReviewResultBinding)bind(component, view, R.layout.view_review_result);
  }
}
