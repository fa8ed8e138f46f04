/*
 * Holds typed references to the views of the fragment_imageviewer_dialog layout, with its
 * RelativeLayout root exposed as dialogClose. The static inflate and bind methods all reach the
 * data binding library with this layout's id. The library's concrete subclass passes the located
 * views to the protected constructor, which keeps them in final fields.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;

public abstract class FragmentImageviewerDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dialogClose;

  @NonNull
  public final ImageView imageviewerClose;

  @NonNull
  public final RecyclerView rvImageviewer;

  /**
   * dialogClose is the layout's root view rather than a child, so it is the same view that getRoot
   * returns.
   */
  protected FragmentImageviewerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout dialogClose, ImageView imageviewerClose,
      RecyclerView rvImageviewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.imageviewerClose = imageviewerClose;
    this.rvImageviewer = rvImageviewer;
  }

  @NonNull
  public static FragmentImageviewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageviewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentImageviewerDialogBinding>inflateInternal(inflater, R.layout.fragment_imageviewer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageviewerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageviewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImageviewerDialogBinding>inflateInternal(inflater, R.layout.fragment_imageviewer_dialog, null, false, component);
  }

  public static FragmentImageviewerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageviewerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the library's result to this type.
    return (FragmentImageviewerDialogBinding)bind(component, view, R.layout.fragment_imageviewer_dialog);
  }
}
