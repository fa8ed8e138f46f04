/*
 * Exposes the row_add layout's ImageView and RelativeLayout as typed fields; each inflate and bind
 * overload passes the row_add layout id to the data binding library, using DataBindingUtil's
 * default component when none is given.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

public abstract class RowAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout mcvAdd;

  /**
   * Stores the two views as passed once the base class has taken the root and observed-field
   * count.
   */
  protected RowAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout mcvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mcvAdd = mcvAdd;
  }

  @NonNull
  public static RowAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated layout to root only when attachToRoot is true;
    // component may be null.
    return ViewDataBinding.<RowAddBinding>inflateInternal(inflater, R.layout.row_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowAddBinding>inflateInternal(inflater, R.layout.row_add, null, false, component);
  }

  public static RowAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from the row_add layout.
    return (RowAddBinding)bind(component, view, R.layout.row_add);
  }
}
