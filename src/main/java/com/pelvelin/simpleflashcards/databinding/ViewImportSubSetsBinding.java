/*
 * Gives typed access to two views of the view_import_sub_sets layout, a RecyclerView and a
 * LinearLayout, so callers need not look them up by id. Every static inflate or bind overload ends
 * in ViewDataBinding with this layout's id, and the concrete subclass supplies the two views to
 * the constructor.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;

public abstract class ViewImportSubSetsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImportSetsCards;

  @NonNull
  public final LinearLayout selectSet;

  /**
   * Subclasses pass both views already found; they are stored unchanged.
   */
  protected ViewImportSubSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImportSetsCards, LinearLayout selectSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImportSetsCards = rvImportSetsCards;
    this.selectSet = selectSet;
  }

  @NonNull
  public static ViewImportSubSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The tree is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImportSubSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewImportSubSetsBinding>inflateInternal(inflater, R.layout.view_import_sub_sets, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImportSubSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImportSubSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<ViewImportSubSetsBinding>inflateInternal(inflater, R.layout.view_import_sub_sets, null, false, component);
  }

  @NonNull
  public static ViewImportSubSetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewImportSubSetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from view_import_sub_sets.
    return (ViewImportSubSetsBinding)bind(component, view, R.layout.view_import_sub_sets);
  }
}
