/*
 * Holds typed references to the views of the dialog_add_sets layout and one bindable
 * SetsCardsCombine variable, built on AndroidX ViewDataBinding. Callers get an instance from a
 * static inflate or bind factory, and each of these ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_add_sets. The subclass DialogAddSetsBindingImpl passes the located
 * views in through the protected constructor. The data variable is read through getData, but
 * writing it is left abstract so that the subclass can record a pending rebind whenever it
 * changes.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

public abstract class DialogAddSetsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ExtendedFloatingActionButton fabAddCards;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final MaterialCardView mcvCategory;

  @NonNull
  public final MaterialTextView txtCategory;

  @NonNull
  public final TextInputLayout txtInputDescription;

  @NonNull
  public final TextInputLayout txtInputName;

  /**
   * Backing field for getData, written by the subclass's setData; it may hold null, and then the
   * bound text views receive null text on the next bind.
   */
  @Bindable
  protected SetsCardsCombine mData;

  /**
   * _localFieldCount is the number of observable objects the binding may listen to;
   * DialogAddSetsBindingImpl passes 1, for the nested SetsModel. The view fields are final and are
   * set only here.
   */
  protected DialogAddSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etDescription, TextInputEditText etName,
      ExtendedFloatingActionButton fabAddCards, FloatingActionButton fabClose,
      ExtendedFloatingActionButton fabSave, MaterialCardView mcvCategory,
      MaterialTextView txtCategory, TextInputLayout txtInputDescription,
      TextInputLayout txtInputName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.etName = etName;
    this.fabAddCards = fabAddCards;
    this.fabClose = fabClose;
    this.fabSave = fabSave;
    this.mcvCategory = mcvCategory;
    this.txtCategory = txtCategory;
    this.txtInputDescription = txtInputDescription;
    this.txtInputName = txtInputName;
  }

  /**
   * An implementation must store the value in mData and schedule a rebind; the shown
   * implementation also calls notifyPropertyChanged with variable id 3.
   */
  public abstract void setData(@org.jetbrains.annotations.Nullable SetsCardsCombine data);

  @org.jetbrains.annotations.Nullable
  public SetsCardsCombine getData() {
    return mData;
  }

  @NonNull
  public static DialogAddSetsBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so any app-wide DataBindingComponent
    // registered there is used without the caller naming it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddSetsBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot,
      @org.jetbrains.annotations.Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params and the caller must add the view later.
    return ViewDataBinding.<DialogAddSetsBinding>inflateInternal(inflater, R.layout.dialog_add_sets, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddSetsBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<DialogAddSetsBinding>inflateInternal(inflater, R.layout.dialog_add_sets, null, false, component);
  }

  public static DialogAddSetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @org.jetbrains.annotations.Nullable
  public static DialogAddSetsBinding bind(@NonNull View view,
      @org.jetbrains.annotations.Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from dialog_add_sets,
    // and the result is annotated nullable.
    return (DialogAddSetsBinding)bind(component, view, R.layout.dialog_add_sets);
  }
}
