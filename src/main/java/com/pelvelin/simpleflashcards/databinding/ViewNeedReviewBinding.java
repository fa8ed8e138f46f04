/*
 * Gives typed access to view_need_review, exposing btnReviewAll, noData, noDataIcon and
 * rvNeedReviewSubSetCard as final fields that the protected constructor sets once. The inflate and
 * bind overloads without a component look up DataBindingUtil's default component and delegate to
 * the component-taking forms. Every path therefore resolves this layout id through
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;

public abstract class ViewNeedReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnReviewAll;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final RecyclerView rvNeedReviewSubSetCard;

  /**
   * noData and btnReviewAll are both LinearLayouts, so the compiler cannot catch a subclass
   * passing them in the wrong order; each argument is stored exactly as given.
   */
  protected ViewNeedReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnReviewAll, LinearLayout noData, ImageView noDataIcon,
      RecyclerView rvNeedReviewSubSetCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReviewAll = btnReviewAll;
    this.noData = noData;
    this.noDataIcon = noDataIcon;
    this.rvNeedReviewSubSetCard = rvNeedReviewSubSetCard;
  }

  @NonNull
  public static ViewNeedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNeedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNeedReviewBinding>inflateInternal(inflater, R.layout.view_need_review, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNeedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNeedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so LayoutInflater does not apply layout parameters from
    // a parent to the root, and the caller must add the root view itself.
    return ViewDataBinding.<ViewNeedReviewBinding>inflateInternal(inflater, R.layout.view_need_review, null, false, component);
  }

  public static ViewNeedReviewBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component and otherwise behaves like the two-argument
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNeedReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewNeedReviewBinding)bind(component, view, R.layout.view_need_review);
  }
}
