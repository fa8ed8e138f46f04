package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.ProgressDrawerModel;

/**
 * Binding for R.layout.bottomsheet_progress_drawer_layout. The date heading is set by code; the
 * bound ProgressDrawerModel fills the three counters.
 */
public abstract class BottomsheetProgressDrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView mtvProgressDate;

  @Bindable
  protected ProgressDrawerModel mModel;

  protected BottomsheetProgressDrawerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView mtvProgressDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvProgressDate = mtvProgressDate;
  }

  public abstract void setModel(@Nullable ProgressDrawerModel model);

  @Nullable
  public ProgressDrawerModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomsheetProgressDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BottomsheetProgressDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetProgressDrawerLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_progress_drawer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetProgressDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomsheetProgressDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetProgressDrawerLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_progress_drawer_layout, null, false, component);
  }

  public static BottomsheetProgressDrawerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static BottomsheetProgressDrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetProgressDrawerLayoutBinding)bind(component, view, R.layout.bottomsheet_progress_drawer_layout);
  }
}
