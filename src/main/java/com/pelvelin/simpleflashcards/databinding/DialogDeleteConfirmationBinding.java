/*
 * Holds typed references to five views of the dialog_delete_confirmation layout, two CardViews and
 * three TextViews, on top of AndroidX ViewDataBinding with no bindable variables. The static
 * inflate overloads build R.layout.dialog_delete_confirmation through
 * ViewDataBinding.inflateInternal, the bind overloads wrap a view that is already inflated, and
 * the protected constructor stores the views it is given.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

public abstract class DialogDeleteConfirmationBinding extends ViewDataBinding {
  /**
   * The field name is spelled btnCcancel; callers must use it as written.
   */
  @NonNull
  public final CardView btnCcancel;

  @NonNull
  public final CardView btnOk;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view fields are final and are set
   * only here.
   */
  protected DialogDeleteConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnCcancel, CardView btnOk, TextView txtOk,
      TextView txtSubTitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCcancel = btnCcancel;
    this.btnOk = btnOk;
    this.txtOk = txtOk;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot,
      @org.jetbrains.annotations.Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogDeleteConfirmationBinding>inflateInternal(inflater, R.layout.dialog_delete_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogDeleteConfirmationBinding>inflateInternal(inflater, R.layout.dialog_delete_confirmation, null, false, component);
  }

  public static DialogDeleteConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @org.jetbrains.annotations.Nullable
  public static DialogDeleteConfirmationBinding bind(@NonNull View view,
      @org.jetbrains.annotations.Nullable Object component) {
    // The cast assumes the view was inflated from dialog_delete_confirmation; the result is
    // annotated nullable.
    return (DialogDeleteConfirmationBinding)bind(component, view, R.layout.dialog_delete_confirmation);
  }
}
