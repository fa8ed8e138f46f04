/*
 * Holds typed references to the four named views of the dialog_tag_list layout. The static inflate
 * and bind methods all reach the data binding library with this layout's id. The library creates
 * the concrete subclass, which locates the views and passes them to the protected constructor,
 * where they are kept in final fields.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvelin.simpleflashcards.R;

public abstract class DialogTagListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabTag;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout rlActionbar;

  @NonNull
  public final RecyclerView rvTag;

  /**
   * Stores the views in the order the subclass supplies them. No parameter type can be assigned to
   * another here, so misordered arguments fail to compile instead of binding the wrong view.
   */
  protected DialogTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabTag, AppCompatImageView ivClose, LinearLayout rlActionbar,
      RecyclerView rvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabTag = fabTag;
    this.ivClose = ivClose;
    this.rlActionbar = rlActionbar;
    this.rvTag = rvTag;
  }

  @NonNull
  public static DialogTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_tag_list under root and attaches the tree only when attachToRoot is true.
    return ViewDataBinding.<DialogTagListBinding>inflateInternal(inflater, R.layout.dialog_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTagListBinding>inflateInternal(inflater, R.layout.dialog_tag_list, null, false, component);
  }

  public static DialogTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_tag_list and casts the library's result to this
    // type.
    return (DialogTagListBinding)bind(component, view, R.layout.dialog_tag_list);
  }
}
