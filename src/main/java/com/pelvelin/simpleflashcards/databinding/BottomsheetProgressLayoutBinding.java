package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.ProgressModel;

/**
 * Binding for R.layout.bottomsheet_progress_layout. The close icon is the only view with a field;
 * the bound ProgressModel fills the texts.
 */
public abstract class BottomsheetProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @Bindable
  protected ProgressModel mModel;

  protected BottomsheetProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  public abstract void setModel(@Nullable ProgressModel model);

  @Nullable
  public ProgressModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomsheetProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BottomsheetProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetProgressLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomsheetProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetProgressLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_progress_layout, null, false, component);
  }

  public static BottomsheetProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static BottomsheetProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetProgressLayoutBinding)bind(component, view, R.layout.bottomsheet_progress_layout);
  }
}
