package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvelin.simpleflashcards.R;

/**
 * Binding for view_category with no variables: the category list and the button that adds one.
 */
public abstract class ViewCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabCategory;

  @NonNull
  public final RecyclerView rvCategory;

  protected ViewCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabCategory, RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCategory = fabCategory;
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryBinding>inflateInternal(inflater, R.layout.view_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryBinding>inflateInternal(inflater, R.layout.view_category, null, false, component);
  }

  public static ViewCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCategoryBinding)bind(component, view, R.layout.view_category);
  }
}
