/*
 * Gives typed access to the views of the review-cards layout, and creates that binding either by
 * inflating R.layout.view_review_cards or by attaching to a view already inflated from it. Each
 * public field holds one view, filled once by the constructor. The constructor stores them after
 * handing the component, root and local field count to ViewDataBinding. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvelin.simpleflashcards.R;

public abstract class ViewReviewCardsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout bottomOption;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout mtvEasy;

  @NonNull
  public final LinearLayout mtvGood;

  @NonNull
  public final LinearLayout mtvHard;

  @NonNull
  public final ViewPager subsetViewPager;

  /**
   * Only a concrete subclass calls this, passing views it has already found in the inflated layout
   * in this parameter order; a swapped argument of the same type compiles but leaves a field
   * holding the wrong view.
   */
  protected ViewReviewCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, LinearLayout bottomOption, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, LinearLayout mtvEasy, LinearLayout mtvGood, LinearLayout mtvHard,
      ViewPager subsetViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.bottomOption = bottomOption;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.mtvEasy = mtvEasy;
    this.mtvGood = mtvGood;
    this.mtvHard = mtvHard;
    this.subsetViewPager = subsetViewPager;
  }

  @NonNull
  public static ViewReviewCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReviewCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ViewReviewCardsBinding>inflateInternal(inflater, R.layout.view_review_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReviewCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReviewCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the new view detached, so its layout parameters come
    // from the layout file alone.
    return ViewDataBinding.<ViewReviewCardsBinding>inflateInternal(inflater, R.layout.view_review_cards, null, false, component);
  }

  public static ViewReviewCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReviewCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because ViewDataBinding's bind is asked for this layout id, so the binding it
    // returns belongs to this layout.
    return (ViewReviewCardsBinding)bind(component, view, R.layout.view_review_cards);
  }
}
