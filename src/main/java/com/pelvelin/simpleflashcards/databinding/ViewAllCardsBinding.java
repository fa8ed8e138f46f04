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
import com.pelvelin.simpleflashcards.models.SetsCardCountModel;

/**
 * Binding for R.layout.view_all_cards: the three memorize tabs with their underline views and
 * the list of every card. The bound SetsCardCountModel feeds the tab counts.
 */
public abstract class ViewAllCardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rbAll;

  @NonNull
  public final LinearLayout rbMemorized;

  @NonNull
  public final LinearLayout rbNotMemorized;

  @NonNull
  public final RecyclerView rvAllSubSetCard;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewMemorized;

  @NonNull
  public final View viewNotMemorized;

  @Bindable
  protected SetsCardCountModel mModel;

  protected ViewAllCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rbAll, LinearLayout rbMemorized, LinearLayout rbNotMemorized,
      RecyclerView rvAllSubSetCard, View viewAll, View viewMemorized, View viewNotMemorized) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAll = rbAll;
    this.rbMemorized = rbMemorized;
    this.rbNotMemorized = rbNotMemorized;
    this.rvAllSubSetCard = rvAllSubSetCard;
    this.viewAll = viewAll;
    this.viewMemorized = viewMemorized;
    this.viewNotMemorized = viewNotMemorized;
  }

  public abstract void setModel(@Nullable SetsCardCountModel model);

  @Nullable
  public SetsCardCountModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewAllCardsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewAllCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAllCardsBinding>inflateInternal(inflater, R.layout.view_all_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAllCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewAllCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAllCardsBinding>inflateInternal(inflater, R.layout.view_all_cards, null, false, component);
  }

  public static ViewAllCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewAllCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAllCardsBinding)bind(component, view, R.layout.view_all_cards);
  }
}
