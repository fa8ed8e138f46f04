/*
 * Holds typed references to the four named views of the item_need_review layout, plus one bindable
 * SetsCardsCombine model. The concrete subclass, created by the library from this layout's id,
 * locates the views and hands them to the protected constructor. setModel is abstract here, so how
 * the model reaches the views is left to that subclass, while getModel reads back mModel.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

public abstract class ItemNeedReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReview;

  @NonNull
  public final CardView mcvSets;

  @NonNull
  public final MaterialTextView mtvSetMemorizedCount;

  @NonNull
  public final TextView mtvSetTitle;

  @Bindable
  protected SetsCardsCombine mModel;

  /**
   * Only the views are stored here; the model field is left for setModel.
   */
  protected ItemNeedReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReview, CardView mcvSets, MaterialTextView mtvSetMemorizedCount,
      TextView mtvSetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReview = btnReview;
    this.mcvSets = mcvSets;
    this.mtvSetMemorizedCount = mtvSetMemorizedCount;
    this.mtvSetTitle = mtvSetTitle;
  }

  /**
   * Accepts null; the concrete binding decides how the model is stored and applied to the views.
   */
  public abstract void setModel(@Nullable SetsCardsCombine model);

  @Nullable
  public SetsCardsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ItemNeedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNeedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_need_review under root and attaches the tree only when attachToRoot is true.
    return ViewDataBinding.<ItemNeedReviewBinding>inflateInternal(inflater, R.layout.item_need_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNeedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNeedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, using the given component.
    return ViewDataBinding.<ItemNeedReviewBinding>inflateInternal(inflater, R.layout.item_need_review, null, false, component);
  }

  public static ItemNeedReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNeedReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_need_review and casts the library's result to this
    // type.
    return (ItemNeedReviewBinding)bind(component, view, R.layout.item_need_review);
  }
}
