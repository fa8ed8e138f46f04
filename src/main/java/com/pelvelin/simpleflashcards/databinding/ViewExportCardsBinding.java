/*
 * Exposes seven views of the view_export_cards layout as final fields: a RecyclerView, a
 * MaterialCardView, two LinearLayout rows, an ImageView, an EditText and a CardView. Instances
 * come from the static inflate or bind methods, which pass this layout's id to ViewDataBinding.
 * The concrete subclass finds the views and hands them to the constructor in the order the fields
 * are declared.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pelvelin.simpleflashcards.R;

public abstract class ViewExportCardsBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnApply;

  /**
   * The binding never writes text into this field, since the subclass's executeBindings applies
   * nothing. Any reading or defaulting of its content happens in the caller.
   */
  @NonNull
  public final EditText etWordSeparators;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final MaterialCardView layoutAdvance;

  @NonNull
  public final LinearLayout llLayoutCustomSeparators;

  @NonNull
  public final RecyclerView rvExportSetsCards;

  @NonNull
  public final LinearLayout swCustomSeparators;

  /**
   * Arguments follow the field order. Subclasses may take them from slots numbered in a different
   * order.
   */
  protected ViewExportCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnApply, EditText etWordSeparators, ImageView imgCheck,
      MaterialCardView layoutAdvance, LinearLayout llLayoutCustomSeparators,
      RecyclerView rvExportSetsCards, LinearLayout swCustomSeparators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etWordSeparators = etWordSeparators;
    this.imgCheck = imgCheck;
    this.layoutAdvance = layoutAdvance;
    this.llLayoutCustomSeparators = llLayoutCustomSeparators;
    this.rvExportSetsCards = rvExportSetsCards;
    this.swCustomSeparators = swCustomSeparators;
  }

  @NonNull
  public static ViewExportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the new tree is added to
    // root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExportCardsBinding>inflateInternal(inflater, R.layout.view_export_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExportCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree that the caller must add to a container.
    return ViewDataBinding.<ViewExportCardsBinding>inflateInternal(inflater, R.layout.view_export_cards, null, false, component);
  }

  @NonNull
  public static ViewExportCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExportCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_export_cards.
    return (ViewExportCardsBinding)bind(component, view, R.layout.view_export_cards);
  }
}
