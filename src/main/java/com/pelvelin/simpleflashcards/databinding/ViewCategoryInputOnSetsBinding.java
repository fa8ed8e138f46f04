/*
 * Holds direct references to the RecyclerView and to the included no-data layout's binding from
 * the view_category_input_on_sets layout. Every static inflate or bind overload passes this
 * layout's id to ViewDataBinding. The concrete subclass then fills the two final fields, so
 * callers can use the views without looking them up by id.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;

public abstract class ViewCategoryInputOnSetsBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included layout, not a plain view. Its own fields reach the included
   * views, and the subclass rebinds it together with this binding.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView rvSetsCard;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected ViewCategoryInputOnSetsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNoDataBinding noData, RecyclerView rvSetsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.rvSetsCard = rvSetsCard;
  }

  @NonNull
  public static ViewCategoryInputOnSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryInputOnSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryInputOnSetsBinding>inflateInternal(inflater, R.layout.view_category_input_on_sets, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCategoryInputOnSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryInputOnSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ViewCategoryInputOnSetsBinding>inflateInternal(inflater, R.layout.view_category_input_on_sets, null, false, component);
  }

  @NonNull
  public static ViewCategoryInputOnSetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryInputOnSetsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated instead of creating a new tree. The cast holds only
    // if the view came from view_category_input_on_sets.
    return (ViewCategoryInputOnSetsBinding)bind(component, view, R.layout.view_category_input_on_sets);
  }
}
