/*
 * Holds typed references to the three views of the tag row layout and the tag model bound to them,
 * and offers static factories that inflate or attach that layout. Each overload without a
 * component argument fills in the default binding component and hands off to the overload that
 * calls the library with R.layout.row_tag, which returns the concrete subclass instance. A caller
 * inflates or binds first, then passes a TagMasterModel to setData, whose work is done by the
 * subclass.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.TagMasterModel;

public abstract class RowTagBinding extends ViewDataBinding {
  @NonNull
  public final CardView mcvTag;

  @NonNull
  public final AppCompatImageView tagOption;

  @NonNull
  public final MaterialTextView txtTag;

  /**
   * Last model handed to setData; getData returns it as stored, so it is null before the first
   * call or after setData(null).
   */
  @Bindable
  protected TagMasterModel mData;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the three
   * views arrive already located in the inflated layout.
   */
  protected RowTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mcvTag, AppCompatImageView tagOption, MaterialTextView txtTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvTag = mcvTag;
    this.tagOption = tagOption;
    this.txtTag = txtTag;
  }

  public abstract void setData(@Nullable TagMasterModel Data);

  @Nullable
  public TagMasterModel getData() {
    return mData;
  }

  @NonNull
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the row is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTagBinding>inflateInternal(inflater, R.layout.row_tag, root, attachToRoot, component);
  }

  @NonNull
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached, and the caller must add it to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowTagBinding>inflateInternal(inflater, R.layout.row_tag, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_tag layout, since the layout id passed on decides
   * which binding class is built.
   */
  public static RowTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static RowTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to RowTagBinding, so it must be an instance of this type.
    return (RowTagBinding)bind(component, view, R.layout.row_tag);
  }
}
