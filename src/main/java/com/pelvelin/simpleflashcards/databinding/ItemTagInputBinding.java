/*
 * Defines the typed handle for the item_tag_input layout: a LinearLayout container and two
 * MaterialTextViews, plus a bindable SetsDetailsModel. The static inflate methods create the views
 * from R.layout.item_tag_input, and the bind methods attach to views that already exist. Both
 * routes pass either the default binding component or one supplied by the caller. Subclasses must
 * implement setData, which stores the model that getData returns and refreshes the texts.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsModel;

public abstract class ItemTagInputBinding extends ViewDataBinding {
  /**
   * Subclasses write this field in setData, and getData returns it.
   */
  @Bindable
  protected SetsDetailsModel mData;

  /**
   * mcvTag is the layout's root container, which the subclass maps from binding slot 0.
   */
  public final LinearLayout mcvTag;

  public final MaterialTextView mtvSetSubtitle;

  public final MaterialTextView txtTag;

  /**
   * _localFieldCount is the number of observable objects the subclass can register, and it goes
   * straight to ViewDataBinding.
   */
  protected ItemTagInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mcvTag, MaterialTextView mtvSetSubtitle, MaterialTextView txtTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvTag = mcvTag;
    this.mtvSetSubtitle = mtvSetSubtitle;
    this.txtTag = txtTag;
  }

  public abstract void setData(@Nullable SetsDetailsModel data);

  @Nullable
  public SetsDetailsModel getData() {
    return mData;
  }

  @NonNull
  public static ItemTagInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is equivalent to the four-argument version called with DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ItemTagInputBinding>inflateInternal(inflater, R.layout.item_tag_input, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTagInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the views are inflated without layout params from a
    // parent and are not attached.
    return ViewDataBinding.<ItemTagInputBinding>inflateInternal(inflater, R.layout.item_tag_input, null, false, component);
  }

  public static ItemTagInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_tag_input layout for the cast to this type to hold.
    return (ItemTagInputBinding)bind(component, view, R.layout.item_tag_input);
  }
}
