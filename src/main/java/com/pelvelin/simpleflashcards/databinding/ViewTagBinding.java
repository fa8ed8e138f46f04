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
 * Binding for R.layout.view_tag with no variables: the tag list and the add button.
 */
public abstract class ViewTagBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabTag;

  @NonNull
  public final RecyclerView rvTag;

  protected ViewTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabTag, RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabTag = fabTag;
    this.rvTag = rvTag;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTagBinding>inflateInternal(inflater, R.layout.view_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTagBinding>inflateInternal(inflater, R.layout.view_tag, null, false, component);
  }

  public static ViewTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTagBinding)bind(component, view, R.layout.view_tag);
  }
}
