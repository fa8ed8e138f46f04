package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

/**
 * Binding for bottomsheet_category_layout with no variables: the edit, add-sets and remove rows.
 */
public abstract class BottomsheetCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mtvEdit;

  @NonNull
  public final LinearLayout mtvRemove;

  @NonNull
  public final LinearLayout mtvSets;

  protected BottomsheetCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mtvEdit, LinearLayout mtvRemove, LinearLayout mtvSets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvEdit = mtvEdit;
    this.mtvRemove = mtvRemove;
    this.mtvSets = mtvSets;
  }

  @NonNull
  public static BottomsheetCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BottomsheetCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCategoryLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_category_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomsheetCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCategoryLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_category_layout, null, false, component);
  }

  public static BottomsheetCategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static BottomsheetCategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetCategoryLayoutBinding)bind(component, view, R.layout.bottomsheet_category_layout);
  }
}
