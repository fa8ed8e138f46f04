/*
 * Holds typed references to the views of the add-set card layout, two EditText inputs, two
 * LinearLayouts, a CardView and a TextView, together with the SetsCardsCombine bound to them. The
 * static factories inflate or bind the view_add_sets_card layout through the data binding library,
 * filling in the default binding component when none is given, and return the concrete subclass.
 * setData is left to that subclass, so a caller inflates or binds first and then sets data to fill
 * the inputs and category label.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

public abstract class ViewAddSetsCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout fabAddCards;

  @NonNull
  public final LinearLayout fabSave;

  @NonNull
  public final CardView mcvCategory;

  @NonNull
  public final TextView txtCategory;

  /**
   * Last SetsCardsCombine passed to setData; getData returns it unchanged, null before any call or
   * after setData(null).
   */
  @Bindable
  protected SetsCardsCombine mData;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the six views arrive
   * already located in the inflated layout.
   */
  protected ViewAddSetsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDescription, EditText etName, LinearLayout fabAddCards, LinearLayout fabSave,
      CardView mcvCategory, TextView txtCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.etName = etName;
    this.fabAddCards = fabAddCards;
    this.fabSave = fabSave;
    this.mcvCategory = mcvCategory;
    this.txtCategory = txtCategory;
  }

  public abstract void setData(@Nullable SetsCardsCombine Data);

  @Nullable
  public SetsCardsCombine getData() {
    return mData;
  }

  @NonNull
  public static ViewAddSetsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the card is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewAddSetsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library builds, and the result is returned as
    // this type.
    return ViewDataBinding.<ViewAddSetsCardBinding>inflateInternal(inflater, R.layout.view_add_sets_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddSetsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is inflated detached, and the caller must add it to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewAddSetsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAddSetsCardBinding>inflateInternal(inflater, R.layout.view_add_sets_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_add_sets_card layout.
   */
  public static ViewAddSetsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewAddSetsCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAddSetsCardBinding)bind(component, view, R.layout.view_add_sets_card);
  }
}
