/*
 * Holds typed references to the icon, the container and the name text of the row_navigation
 * layout, along with the NavigationModel shown in that row. The inflate overloads create the
 * layout and its binding, and the bind overloads wrap a view that already exists. Calls without a
 * component use DataBindingUtil's default component. The concrete subclass implements setData,
 * storing the value in mData and scheduling a rebind.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.NavigationModel;

public abstract class RowNavigationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView navigationIcon;

  @NonNull
  public final LinearLayout navigationItem;

  @NonNull
  public final MaterialTextView navigationItemName;

  @Bindable
  protected NavigationModel mData;

  protected RowNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView navigationIcon, LinearLayout navigationItem,
      MaterialTextView navigationItemName) {
    // _localFieldCount sizes the set of observed objects; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationIcon = navigationIcon;
    this.navigationItem = navigationItem;
    this.navigationItemName = navigationItemName;
  }

  public abstract void setData(@Nullable NavigationModel Data);

  @Nullable
  public NavigationModel getData() {
    return mData;
  }

  @NonNull
  public static RowNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_navigation into the given parent, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<RowNavigationBinding>inflateInternal(inflater, R.layout.row_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static RowNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<RowNavigationBinding>inflateInternal(inflater, R.layout.row_navigation, null, false, component);
  }

  public static RowNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_navigation in this binding type.
    return (RowNavigationBinding)bind(component, view, R.layout.row_navigation);
  }
}
