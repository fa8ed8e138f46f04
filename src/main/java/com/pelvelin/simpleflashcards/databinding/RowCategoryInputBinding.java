package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

/**
 * Abstract base for the row_category_input layout: the row container, with the bound
 * SetsCardsCombine. The set name and its category name and colour are private views of the
 * subclass.
 */
public abstract class RowCategoryInputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mcvCat;

  @Bindable
  protected SetsCardsCombine mData;

  protected RowCategoryInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mcvCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvCat = mcvCat;
  }

  public abstract void setData(@Nullable SetsCardsCombine Data);

  @Nullable
  public SetsCardsCombine getData() {
    return mData;
  }

  @NonNull
  public static RowCategoryInputBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowCategoryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCategoryInputBinding>inflateInternal(inflater, R.layout.row_category_input, root, attachToRoot, component);
  }

  @NonNull
  public static RowCategoryInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowCategoryInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCategoryInputBinding>inflateInternal(inflater, R.layout.row_category_input, null, false, component);
  }

  public static RowCategoryInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static RowCategoryInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCategoryInputBinding)bind(component, view, R.layout.row_category_input);
  }
}
