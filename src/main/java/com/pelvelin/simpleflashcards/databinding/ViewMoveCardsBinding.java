/*
 * Gives typed access to view_move_cards, exposing an ImageView, a RecyclerView and two
 * LinearLayouts in final fields that the protected constructor sets once. Callers get an instance
 * either through bind, for a view already inflated, or through the static inflate overloads. Those
 * overloads default the component through DataBindingUtil and end in
 * ViewDataBinding.inflateInternal with this layout id.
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

public abstract class ViewMoveCardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RecyclerView rvMoveCards;

  @NonNull
  public final LinearLayout scCopyEnable;

  @NonNull
  public final LinearLayout selectSet;

  /**
   * Two parameters share the LinearLayout type. A subclass that swapped scCopyEnable and selectSet
   * would still compile but would bind the wrong views, so callers must follow this signature's
   * order.
   */
  protected ViewMoveCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, RecyclerView rvMoveCards, LinearLayout scCopyEnable,
      LinearLayout selectSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.rvMoveCards = rvMoveCards;
    this.scCopyEnable = scCopyEnable;
    this.selectSet = selectSet;
  }

  @NonNull
  public static ViewMoveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When root is null,
    // LayoutInflater has no parent to attach to and ignores attachToRoot.
    return ViewDataBinding.<ViewMoveCardsBinding>inflateInternal(inflater, R.layout.view_move_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMoveCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMoveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMoveCardsBinding>inflateInternal(inflater, R.layout.view_move_cards, null, false, component);
  }

  public static ViewMoveCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMoveCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMoveCardsBinding)bind(component, view, R.layout.view_move_cards);
  }
}
