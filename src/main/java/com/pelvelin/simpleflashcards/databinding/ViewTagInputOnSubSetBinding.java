package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;

/**
 * Binding for R.layout.view_tag_input_on_sub_set. noData is the binding of the included
 * layout_no_data, so its own views are reached through it.
 */
public abstract class ViewTagInputOnSubSetBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView rvSetsCard;

  protected ViewTagInputOnSubSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding noData, RecyclerView rvSetsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rvSetsCard = rvSetsCard;
  }

  @NonNull
  public static ViewTagInputOnSubSetBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewTagInputOnSubSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTagInputOnSubSetBinding>inflateInternal(inflater, R.layout.view_tag_input_on_sub_set, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTagInputOnSubSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewTagInputOnSubSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTagInputOnSubSetBinding>inflateInternal(inflater, R.layout.view_tag_input_on_sub_set, null, false, component);
  }

  public static ViewTagInputOnSubSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewTagInputOnSubSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTagInputOnSubSetBinding)bind(component, view, R.layout.view_tag_input_on_sub_set);
  }
}
