/*
 * Declares the view handles of the edit-card dialog and its bindable card, and leaves setData to a
 * subclass that copies the card into the views. Each inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.layout_subset_dialog. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Callers read the view fields directly and read the
 * card back through getData.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;

/**
 * Binding for layout_subset_dialog, the edit-card dialog of the basic review: term and definition
 * fields with their error texts, the close and save icons, and the card being edited.
 */
public abstract class LayoutSubsetDialogBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set only in the constructor, so each keeps the view it was
   * given for the life of the binding.
   */
  @NonNull
  public final EditText etDefinition;

  @NonNull
  public final TextView etDefinitionError;

  @NonNull
  public final EditText etTerm;

  @NonNull
  public final TextView etTermError;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSave;

  /**
   * The subclass's setData writes this field and getData returns it; it stays null until setData
   * runs.
   */
  @Bindable
  protected SetsDetailsModel mData;

  /**
   * _localFieldCount is the number of objects the subclass observes; the subclass shown passes 1,
   * for the card.
   */
  protected LayoutSubsetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDefinition, TextView etDefinitionError, EditText etTerm, TextView etTermError,
      AppCompatImageView ivClose, AppCompatImageView ivSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDefinition = etDefinition;
    this.etDefinitionError = etDefinitionError;
    this.etTerm = etTerm;
    this.etTermError = etTermError;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
  }

  public abstract void setData(@Nullable SetsDetailsModel Data);

  @Nullable
  public SetsDetailsModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutSubsetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubsetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_subset_dialog under root, attaches it only when attachToRoot
    // is true, and returns the binding for it.
    return ViewDataBinding.<LayoutSubsetDialogBinding>inflateInternal(inflater, R.layout.layout_subset_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSubsetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubsetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is left unattached, and the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<LayoutSubsetDialogBinding>inflateInternal(inflater, R.layout.layout_subset_dialog, null, false, component);
  }

  public static LayoutSubsetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSubsetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_subset_dialog, because the result is cast to this type.
    return (LayoutSubsetDialogBinding)bind(component, view, R.layout.layout_subset_dialog);
  }
}
