/*
 * Gives typed access to an inflated example dialog. The three icon views are exposed as final
 * fields, and the card model it shows is held in mData. Every static factory passes the
 * layout_example_dialog resource to either ViewDataBinding.inflateInternal or bind.
 * LayoutExampleDialogBindingImpl supplies setData and writes the model's texts.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;

/**
 * Binding for layout_example_dialog: the card's example and URL, with icons to close, read the
 * example aloud and open the URL.
 */
public abstract class LayoutExampleDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBrowser;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Set only through the subclass's setData. getData returns it as stored, and it is null until a
   * model is given.
   */
  @Bindable
  protected SetsDetailsModel mData;

  /**
   * The views arrive already found and cast by the subclass, and this constructor only keeps them.
   * The local field count is how many observable objects the binding can register.
   */
  protected LayoutExampleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBrowser, AppCompatImageView ivClose, AppCompatImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrowser = ivBrowser;
    this.ivClose = ivClose;
    this.ivPlay = ivPlay;
  }

  /**
   * The subclass stores the model, registers it for change events and schedules a rebind of the
   * two texts.
   */
  public abstract void setData(@Nullable SetsDetailsModel Data);

  @Nullable
  public SetsDetailsModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutExampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Apart from supplying the default component, this path is identical to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is given, the new view takes layout params from root but
    // is not added to it.
    return ViewDataBinding.<LayoutExampleDialogBinding>inflateInternal(inflater, R.layout.layout_example_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExampleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExampleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from one and is attached nowhere.
    return ViewDataBinding.<LayoutExampleDialogBinding>inflateInternal(inflater, R.layout.layout_example_dialog, null, false, component);
  }

  public static LayoutExampleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExampleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_example_dialog for this cast to hold.
    return (LayoutExampleDialogBinding)bind(component, view, R.layout.layout_example_dialog);
  }
}
