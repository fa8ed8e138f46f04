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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

/**
 * Binding for R.layout.view_sub_set_cards_detail: the three memorize tabs with their underline
 * views, the card list and the add button. The bound SetsCardsCombine feeds the tab counts.
 */
public abstract class ViewSubSetCardsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnAddSubset;

  @NonNull
  public final LinearLayout rbAll;

  @NonNull
  public final LinearLayout rbMemorized;

  @NonNull
  public final LinearLayout rbNotMemorized;

  @NonNull
  public final RecyclerView rvSubSetCard;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewMemorized;

  @NonNull
  public final View viewNotMemorized;

  @Bindable
  protected SetsCardsCombine mModel;

  protected ViewSubSetCardsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnAddSubset, LinearLayout rbAll, LinearLayout rbMemorized,
      LinearLayout rbNotMemorized, RecyclerView rvSubSetCard, View viewAll, View viewMemorized,
      View viewNotMemorized) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSubset = btnAddSubset;
    this.rbAll = rbAll;
    this.rbMemorized = rbMemorized;
    this.rbNotMemorized = rbNotMemorized;
    this.rvSubSetCard = rvSubSetCard;
    this.viewAll = viewAll;
    this.viewMemorized = viewMemorized;
    this.viewNotMemorized = viewNotMemorized;
  }

  public abstract void setModel(@Nullable SetsCardsCombine model);

  @Nullable
  public SetsCardsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ViewSubSetCardsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewSubSetCardsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubSetCardsDetailBinding>inflateInternal(inflater, R.layout.view_sub_set_cards_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubSetCardsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewSubSetCardsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSubSetCardsDetailBinding>inflateInternal(inflater, R.layout.view_sub_set_cards_detail, null, false, component);
  }

  public static ViewSubSetCardsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewSubSetCardsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSubSetCardsDetailBinding)bind(component, view, R.layout.view_sub_set_cards_detail);
  }
}
