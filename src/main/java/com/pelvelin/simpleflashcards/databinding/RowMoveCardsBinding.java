/*
 * Exposes the card, subtitle view and cards text view of the row_move_cards layout, and keeps the
 * SetsDetailsCombine model bound to them. A caller either inflates a new row through the inflate
 * overloads or wraps an inflated view through bind. All of these use row_move_cards, and the
 * overloads without a component argument pass DataBindingUtil's default one. setModel is abstract,
 * so the subclass decides how a model change reaches the views, while getModel returns whatever
 * was last stored.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

public abstract class RowMoveCardsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the mapped views and is never
   * reassigned.
   */
  @NonNull
  public final CardView mcvMoveCards;

  @NonNull
  public final MaterialTextView mtvSetSubtitle;

  @NonNull
  public final MaterialTextView txtMoveCards;

  /**
   * Holds the model for the subclass to read when it rebinds; it stays null until setModel runs.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  /**
   * The subclass must pass the views in the order card, subtitle, cards text, matching the
   * assignments below.
   */
  protected RowMoveCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mcvMoveCards, MaterialTextView mtvSetSubtitle, MaterialTextView txtMoveCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvMoveCards = mcvMoveCards;
    this.mtvSetSubtitle = mtvSetSubtitle;
    this.txtMoveCards = txtMoveCards;
  }

  /**
   * Abstract so the subclass can store the model, mark its views dirty and request a rebind.
   */
  public abstract void setModel(@Nullable SetsDetailsCombine model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static RowMoveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowMoveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((RowMoveCardsBinding)ViewDataBinding.<RowMoveCardsBinding>inflateInternal(inflater, R.layout.row_move_cards, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static RowMoveCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowMoveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((RowMoveCardsBinding)ViewDataBinding.<RowMoveCardsBinding>inflateInternal(inflater, R.layout.row_move_cards, null, false, bindingComponent));
  }

  @NonNull
  public static RowMoveCardsBinding bind(@NonNull View view) {
    // Expects a view inflated from row_move_cards; the binding found for it is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static RowMoveCardsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return ((RowMoveCardsBinding)bind(bindingComponent, view, R.layout.row_move_cards));
  }
}
