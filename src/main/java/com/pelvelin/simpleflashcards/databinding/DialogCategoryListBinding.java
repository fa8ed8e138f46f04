/*
 * Holds typed references to four views of the dialog_category_list layout, on top of AndroidX
 * ViewDataBinding with no bindable variables: a floating action button, a close icon, a
 * LinearLayout bar and a RecyclerView. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with R.layout.dialog_category_list, and the bind overloads wrap
 * a view that is already inflated. The protected constructor receives the views from
 * DialogCategoryListBindingImpl.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvelin.simpleflashcards.R;

public abstract class DialogCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabCategory;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout rtActionbar;

  /**
   * Nothing here sets an adapter or layout manager; a RecyclerView displays no items until both
   * are set.
   */
  @NonNull
  public final RecyclerView rvCategory;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no objects.
   */
  protected DialogCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabCategory, AppCompatImageView ivClose, LinearLayout rtActionbar,
      RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCategory = fabCategory;
    this.ivClose = ivClose;
    this.rtActionbar = rtActionbar;
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static DialogCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot,
      @org.jetbrains.annotations.Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogCategoryListBinding>inflateInternal(inflater, R.layout.dialog_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogCategoryListBinding>inflateInternal(inflater, R.layout.dialog_category_list, null, false, component);
  }

  public static DialogCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @org.jetbrains.annotations.Nullable
  public static DialogCategoryListBinding bind(@NonNull View view,
      @org.jetbrains.annotations.Nullable Object component) {
    // The cast assumes the view came from dialog_category_list; the result is annotated nullable.
    return (DialogCategoryListBinding)bind(component, view, R.layout.dialog_category_list);
  }
}
