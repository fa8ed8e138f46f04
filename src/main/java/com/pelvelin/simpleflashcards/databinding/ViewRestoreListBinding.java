/*
 * Gives typed access to view_restore_list plus one bindable variable, mModel, of type
 * RestoreListModel. The loader image, the data and no-data containers, the RecyclerView and the
 * path text sit in final fields that the protected constructor sets once. The model is written
 * only through the abstract setModel, which the concrete subclass implements to store it and
 * request a rebind, and is read back through getModel. The inflate and bind overloads use
 * DataBindingUtil's default component when none is given.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.backupRestore.RestoreListModel;

public abstract class ViewRestoreListBinding extends ViewDataBinding {
  @Bindable
  protected RestoreListModel mModel;

  @NonNull
  public final ImageView imgLoader;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtPath;

  protected ViewRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoader, LinearLayout linData, LinearLayout linMain, LinearLayout linNoData,
      RecyclerView recycler, TextView txtPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoader = imgLoader;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.txtPath = txtPath;
  }

  /**
   * Left abstract so the concrete binding can register the model for change tracking and schedule
   * a rebind as well as store it.
   */
  public abstract void setModel(@Nullable RestoreListModel model);

  @Nullable
  public RestoreListModel getModel() {
    // Returns the last value passed to setModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static ViewRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRestoreListBinding>inflateInternal(inflater, R.layout.view_restore_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRestoreListBinding>inflateInternal(inflater, R.layout.view_restore_list, null, false, component);
  }

  public static ViewRestoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRestoreListBinding)bind(component, view, R.layout.view_restore_list);
  }
}
