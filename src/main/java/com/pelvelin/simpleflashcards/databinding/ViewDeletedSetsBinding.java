/*
 * Gives typed access to four views of the view_deleted_sets layout: a RecyclerView, two
 * LinearLayout rows and an ImageView. The inflate overloads create the layout, and the bind
 * overloads attach to a view that already exists. All of them reach ViewDataBinding with this
 * layout's id and return the concrete subclass, whose constructor fills the fields.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;

public abstract class ViewDeletedSetsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnRemoveAll;

  /**
   * Here this is a plain LinearLayout, unlike the included binding of the same name in
   * ViewCategoryInputOnSetsBinding.
   */
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final RecyclerView rvRecycleBin;

  /**
   * Subclasses pass views they have already found, and each argument is stored as given.
   */
  protected ViewDeletedSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnRemoveAll, LinearLayout noData, ImageView noDataIcon,
      RecyclerView rvRecycleBin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveAll = btnRemoveAll;
    this.noData = noData;
    this.noDataIcon = noDataIcon;
    this.rvRecycleBin = rvRecycleBin;
  }

  @NonNull
  public static ViewDeletedSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. The view is added to root only when attachToRoot is
    // true; otherwise root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeletedSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDeletedSetsBinding>inflateInternal(inflater, R.layout.view_deleted_sets, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeletedSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeletedSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, the layout_ attributes on the XML root are not applied.
    return ViewDataBinding.<ViewDeletedSetsBinding>inflateInternal(inflater, R.layout.view_deleted_sets, null, false, component);
  }

  @NonNull
  public static ViewDeletedSetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDeletedSetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from view_deleted_sets.
    return (ViewDeletedSetsBinding)bind(component, view, R.layout.view_deleted_sets);
  }
}
