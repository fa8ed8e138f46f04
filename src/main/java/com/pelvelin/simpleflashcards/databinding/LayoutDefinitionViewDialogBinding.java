/*
 * Defines the typed handle for the layout_definition_view_dialog layout. It exposes no view fields
 * and holds only a bindable SetsDetailsModel. The static inflate methods create the views from
 * R.layout.layout_definition_view_dialog, and the bind methods attach to an existing view. Each
 * route uses either the default binding component or one supplied by the caller. Subclasses
 * implement setData, which stores the model that getData returns.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;

public abstract class LayoutDefinitionViewDialogBinding extends ViewDataBinding {
  /**
   * Only subclasses assign this field, in setData, and getData reads it back.
   */
  @Bindable
  protected SetsDetailsModel mData;

  /**
   * With no view fields declared, the constructor just forwards its arguments to ViewDataBinding.
   */
  protected LayoutDefinitionViewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable SetsDetailsModel data);

  @Nullable
  public SetsDetailsModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutDefinitionViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefinitionViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the dialog's views are added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutDefinitionViewDialogBinding>inflateInternal(inflater, R.layout.layout_definition_view_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDefinitionViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefinitionViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller places the result itself.
    return ViewDataBinding.<LayoutDefinitionViewDialogBinding>inflateInternal(inflater, R.layout.layout_definition_view_dialog, null, false, component);
  }

  public static LayoutDefinitionViewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDefinitionViewDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_definition_view_dialog layout for this cast to hold.
    return (LayoutDefinitionViewDialogBinding)bind(component, view, R.layout.layout_definition_view_dialog);
  }
}
