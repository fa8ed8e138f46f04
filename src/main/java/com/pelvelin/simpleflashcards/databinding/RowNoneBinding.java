/*
 * Holds typed references to the container and text view of the row_none layout. It declares no
 * bindable variable, so a caller only inflates the layout or binds it and reads the two view
 * fields. The inflate and bind overloads without a component use DataBindingUtil's default
 * component.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;

public abstract class RowNoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mcvNone;

  @NonNull
  public final MaterialTextView txtNone;

  /**
   * The caller supplies the views already resolved from the layout; this constructor only stores
   * them.
   */
  protected RowNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mcvNone, MaterialTextView txtNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvNone = mcvNone;
    this.txtNone = txtNone;
  }

  @NonNull
  public static RowNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_none into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<RowNoneBinding>inflateInternal(inflater, R.layout.row_none, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root.
    return ViewDataBinding.<RowNoneBinding>inflateInternal(inflater, R.layout.row_none, null, false, component);
  }

  public static RowNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_none.
    return (RowNoneBinding)bind(component, view, R.layout.row_none);
  }
}
