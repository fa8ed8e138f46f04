/*
 * Exposes the seventeen views of the view_import_cards layout as final fields. These include the
 * root RelativeLayout, a heading TextView, a RecyclerView, three text inputs, a CardView, an
 * ImageView and several LinearLayout rows. The static inflate and bind methods reach
 * ViewDataBinding with this layout's id. The concrete subclass maps every view to a slot, passes
 * them to the constructor, and sets the heading text from the stored word separator when bindings
 * run.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.pelvelin.simpleflashcards.R;

public abstract class ViewImportCardsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnExisting;

  @NonNull
  public final LinearLayout btnExistingImport;

  @NonNull
  public final LinearLayout btnNewSet;

  @NonNull
  public final LinearLayout btnNewSetImport;

  @NonNull
  public final CardView cardMain;

  /**
   * Card separators and word separators are held in two separate EditText fields. This binding
   * never writes to either, so their content is left to the caller.
   */
  @NonNull
  public final EditText etCardSeparators;

  @NonNull
  public final TextInputEditText etWord;

  @NonNull
  public final EditText etWordSeparators;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llImportView;

  @NonNull
  public final LinearLayout llLayoutCustomSeparators;

  @NonNull
  public final LinearLayout llManualImportCard;

  /**
   * This is the only view whose content the binding sets. ViewImportCardsBindingImpl writes into
   * it a heading built from the stored word separator.
   */
  @NonNull
  public final TextView mtvHeading;

  /**
   * This is the layout's root, held in slot 0 of the subclass's map.
   */
  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvImportCardList;

  @NonNull
  public final LinearLayout swCustomSeparators;

  /**
   * Takes the seventeen views in field order. The subclass casts each one from its slot before
   * passing it.
   */
  protected ViewImportCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnExisting, LinearLayout btnExistingImport, LinearLayout btnNewSet,
      LinearLayout btnNewSetImport, CardView cardMain, EditText etCardSeparators,
      TextInputEditText etWord, EditText etWordSeparators, ImageView imgCheck,
      LinearLayout llBottomView, LinearLayout llImportView, LinearLayout llLayoutCustomSeparators,
      LinearLayout llManualImportCard, TextView mtvHeading, RelativeLayout rlLayout,
      RecyclerView rvImportCardList, LinearLayout swCustomSeparators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExisting = btnExisting;
    this.btnExistingImport = btnExistingImport;
    this.btnNewSet = btnNewSet;
    this.btnNewSetImport = btnNewSetImport;
    this.cardMain = cardMain;
    this.etCardSeparators = etCardSeparators;
    this.etWord = etWord;
    this.etWordSeparators = etWordSeparators;
    this.imgCheck = imgCheck;
    this.llBottomView = llBottomView;
    this.llImportView = llImportView;
    this.llLayoutCustomSeparators = llLayoutCustomSeparators;
    this.llManualImportCard = llManualImportCard;
    this.mtvHeading = mtvHeading;
    this.rlLayout = rlLayout;
    this.rvImportCardList = rvImportCardList;
    this.swCustomSeparators = swCustomSeparators;
  }

  @NonNull
  public static ViewImportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. attachToRoot decides whether root receives the new
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewImportCardsBinding>inflateInternal(inflater, R.layout.view_import_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImportCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImportCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent. Its root layout_ attributes are not applied.
    return ViewDataBinding.<ViewImportCardsBinding>inflateInternal(inflater, R.layout.view_import_cards, null, false, component);
  }

  @NonNull
  public static ViewImportCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImportCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from view_import_cards.
    return (ViewImportCardsBinding)bind(component, view, R.layout.view_import_cards);
  }
}
