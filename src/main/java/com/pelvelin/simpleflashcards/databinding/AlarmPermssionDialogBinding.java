/*
 * Abstract data-binding type for the alarm-permission dialog layout, holding two CardView buttons
 * and three TextViews. Its static inflate and bind methods hand the layout id to ViewDataBinding
 * helpers and return the result as this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads accept an explicit component
 * instead.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

public abstract class AlarmPermssionDialogBinding extends ViewDataBinding {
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
   * Protected and on an abstract class, so a subclass supplies the five views after its own
   * lookup.
   */
  protected AlarmPermssionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCcancel, CardView btnOk, TextView txtOk, TextView txtSubTitle, TextView txtTitle) {
    // The local field count is passed to the base class, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCcancel = btnCcancel;
    this.btnOk = btnOk;
    this.txtOk = txtOk;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlarmPermssionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, keeping root and attachToRoot as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmPermssionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the layout by its resource id. The generic type argument sets the type of the
    // returned binding.
    return ViewDataBinding.<AlarmPermssionDialogBinding>inflateInternal(inflater, R.layout.alarm_permssion_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmPermssionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the dialog view is inflated detached, which is the usual way a dialog supplies
    // its own content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmPermssionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout params and no attachment.
    return ViewDataBinding.<AlarmPermssionDialogBinding>inflateInternal(inflater, R.layout.alarm_permssion_dialog, null, false, component);
  }

  @NonNull
  public static AlarmPermssionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlarmPermssionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for an already inflated view. The cast fails if the view came from
    // a different layout.
    return (AlarmPermssionDialogBinding)bind(component, view, R.layout.alarm_permssion_dialog);
  }
}
