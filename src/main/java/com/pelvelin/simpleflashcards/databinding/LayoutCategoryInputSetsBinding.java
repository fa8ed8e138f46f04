/*
 * Defines the typed handle for the layout_category_input_sets layout. It exposes a close icon, a
 * save icon and a RecyclerView, and it has no bindable variable. The static inflate methods create
 * the views from R.layout.layout_category_input_sets, and the bind methods attach to an existing
 * view tree. Each route uses either the default binding component or one supplied by the caller.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;

/**
 * No variable is declared here, so this binding only gives typed access to views and does not copy
 * data into them.
 */
public abstract class LayoutCategoryInputSetsBinding extends ViewDataBinding {
  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivSave;

  public final RecyclerView rvSetsCard;

  /**
   * The views are passed in already located and are stored as they arrive; _localFieldCount goes
   * to ViewDataBinding.
   */
  protected LayoutCategoryInputSetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatImageView ivSave,
      RecyclerView rvSetsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.rvSetsCard = rvSetsCard;
  }

  @NonNull
  public static LayoutCategoryInputSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryInputSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<LayoutCategoryInputSetsBinding>inflateInternal(inflater, R.layout.layout_category_input_sets, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoryInputSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryInputSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the views go.
    return ViewDataBinding.<LayoutCategoryInputSetsBinding>inflateInternal(inflater, R.layout.layout_category_input_sets, null, false, component);
  }

  public static LayoutCategoryInputSetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryInputSetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of a layout_category_input_sets layout for this cast to
    // succeed.
    return (LayoutCategoryInputSetsBinding)bind(component, view, R.layout.layout_category_input_sets);
  }
}
