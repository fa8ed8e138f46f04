/*
 * Gives typed access to view_match_cards, exposing three FrameLayouts and two RecyclerViews, one
 * for terms and one for definitions. Instances come from the static inflate or bind methods, which
 * pass this layout id to ViewDataBinding. ViewMatchCardsBindingImpl resolves the views and hands
 * them to the protected constructor, which stores them in final fields.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;

public abstract class ViewMatchCardsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final RecyclerView rvDefinitionMatchCards;

  @NonNull
  public final RecyclerView rvTermMatchCards;

  /**
   * Argument order matters here. The subclass passes views from fixed binding slots in exactly
   * this order, so reordering these parameters without also changing the subclass would put the
   * wrong FrameLayout or RecyclerView into each field.
   */
  protected ViewMatchCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      RecyclerView rvDefinitionMatchCards, RecyclerView rvTermMatchCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.rvDefinitionMatchCards = rvDefinitionMatchCards;
    this.rvTermMatchCards = rvTermMatchCards;
  }

  @NonNull
  public static ViewMatchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMatchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMatchCardsBinding>inflateInternal(inflater, R.layout.view_match_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMatchCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMatchCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is not added to any
    // ViewGroup and the caller must attach it itself.
    return ViewDataBinding.<ViewMatchCardsBinding>inflateInternal(inflater, R.layout.view_match_cards, null, false, component);
  }

  public static ViewMatchCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMatchCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMatchCardsBinding)bind(component, view, R.layout.view_match_cards);
  }
}
