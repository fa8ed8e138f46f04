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
 * Binding for row_bin, one removed set in the recycle bin. The set name, description and category
 * colour come from the SetsCardsCombine model; restoreCards is the restore button.
 */
public abstract class RowBinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout restoreCards;

  @Bindable
  protected SetsCardsCombine mModel;

  protected RowBinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout restoreCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restoreCards = restoreCards;
  }

  public abstract void setModel(@Nullable SetsCardsCombine model);

  @Nullable
  public SetsCardsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static RowBinBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBinBinding>inflateInternal(inflater, R.layout.row_bin, root, attachToRoot, component);
  }

  @NonNull
  public static RowBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowBinBinding>inflateInternal(inflater, R.layout.row_bin, null, false, component);
  }

  public static RowBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static RowBinBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowBinBinding)bind(component, view, R.layout.row_bin);
  }
}
