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
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

/**
 * Binding for R.layout.bottomsheet_sub_setcards_layout: the four action rows of one card. The
 * bound SetsDetailsCombine labels the ignore row.
 */
public abstract class BottomsheetSubSetcardsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mtvAddIgnore;

  @NonNull
  public final LinearLayout mtvEdit;

  @NonNull
  public final LinearLayout mtvProgress;

  @NonNull
  public final LinearLayout mtvRemove;

  @Bindable
  protected SetsDetailsCombine mModel;

  protected BottomsheetSubSetcardsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mtvAddIgnore, LinearLayout mtvEdit,
      LinearLayout mtvProgress, LinearLayout mtvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvAddIgnore = mtvAddIgnore;
    this.mtvEdit = mtvEdit;
    this.mtvProgress = mtvProgress;
    this.mtvRemove = mtvRemove;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static BottomsheetSubSetcardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BottomsheetSubSetcardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetSubSetcardsLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_sub_setcards_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSubSetcardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomsheetSubSetcardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetSubSetcardsLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_sub_setcards_layout, null, false, component);
  }

  public static BottomsheetSubSetcardsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static BottomsheetSubSetcardsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetSubSetcardsLayoutBinding)bind(component, view, R.layout.bottomsheet_sub_setcards_layout);
  }
}
