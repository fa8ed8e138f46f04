/*
 * Holds typed references to a MaterialCardView, a FrameLayout placeholder and a nested shimmer
 * binding from the row_post_ads_layout layout. It also holds a SetsDetailsCombine model. The
 * inflate and bind overloads create or wrap the layout, using DataBindingUtil's default component
 * when none is given. The concrete subclass implements setModel, storing the value in mModel.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

public abstract class RowPostAdsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardNative;

  @NonNull
  public final FrameLayout flPlaceHolder;

  /**
   * A binding object for an included layout, not a plain view, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final AdNativeShimmerMediumBinding shimmerLayout;

  /**
   * Set only through the concrete setModel; getModel returns null until then.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  protected RowPostAdsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardNative, FrameLayout flPlaceHolder,
      AdNativeShimmerMediumBinding shimmerLayout) {
    // _localFieldCount sizes the set of objects this binding observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNative = cardNative;
    this.flPlaceHolder = flPlaceHolder;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine Model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_post_ads_layout into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<RowPostAdsLayoutBinding>inflateInternal(inflater, R.layout.row_post_ads_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPostAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<RowPostAdsLayoutBinding>inflateInternal(inflater, R.layout.row_post_ads_layout, null, false, component);
  }

  public static RowPostAdsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPostAdsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_post_ads_layout.
    return (RowPostAdsLayoutBinding)bind(component, view, R.layout.row_post_ads_layout);
  }
}
