/*
 * Exposes the app_bar_main views as final fields together with the bindable category, for code
 * that inflates this layout or receives it nested inside another binding, as
 * ActivityMainBindingImpl does. A concrete subclass supplies the views through the constructor and
 * implements setCategory, while getCategory only returns the stored field. The static inflate
 * overloads without a component use DataBindingUtil's default one and delegate to the deprecated
 * overloads, which give ViewDataBinding the app_bar_main layout id; bind does the same for a view
 * that is already inflated.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.CategoryModel;

/**
 * Binding for app_bar_main, the home screen inside the drawer. The category variable feeds the
 * category name shown in the toolbar.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton btnCreateSets;

  @NonNull
  public final LinearLayout categories;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LinearLayout lins;

  @NonNull
  public final LinearLayout noDataIcon;

  @NonNull
  public final MaterialButton practiceAll;

  @NonNull
  public final MaterialButton reviewAll;

  @NonNull
  public final RecyclerView rvSetsCard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The last category passed to setCategory, or null before the first call.
   */
  @Bindable
  protected CategoryModel mCategory;

  /**
   * Each view is stored once and the fields are final, so callers can keep the references for the
   * life of the binding.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton btnCreateSets, LinearLayout categories, ImageView imgNoData,
      LinearLayout lins, LinearLayout noDataIcon, MaterialButton practiceAll,
      MaterialButton reviewAll, RecyclerView rvSetsCard, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateSets = btnCreateSets;
    this.categories = categories;
    this.imgNoData = imgNoData;
    this.lins = lins;
    this.noDataIcon = noDataIcon;
    this.practiceAll = practiceAll;
    this.reviewAll = reviewAll;
    this.rvSetsCard = rvSetsCard;
    this.toolbar = toolbar;
  }

  /**
   * In AppBarMainBindingImpl this also registers the category for change events, marks it dirty
   * and requests a rebind, so the toolbar name is rewritten on the next binding pass.
   */
  public abstract void setCategory(@Nullable CategoryModel category);

  @Nullable
  public CategoryModel getCategory() {
    return mCategory;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only lends layout
    // params.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated app_bar_main layout.
   */
  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated app_bar_main layout.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
