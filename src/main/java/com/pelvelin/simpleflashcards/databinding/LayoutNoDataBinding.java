package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;

/**
 * Binding for the included layout_no_data with no variables: the message shown when a list is
 * empty (hidden until code shows it).
 */
public abstract class LayoutNoDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView mtvNoData;

  protected LayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView mtvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvNoData = mtvNoData;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, null, false, component);
  }

  public static LayoutNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNoDataBinding)bind(component, view, R.layout.layout_no_data);
  }
}
