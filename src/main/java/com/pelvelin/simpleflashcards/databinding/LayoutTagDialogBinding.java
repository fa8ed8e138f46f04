package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.TagMasterModel;

/**
 * Binding for R.layout.layout_tag_dialog, the add / edit tag dialog. The bound TagMasterModel
 * fills the name and the colour preview.
 */
public abstract class LayoutTagDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView fabCancel;

  @NonNull
  public final CardView fabSave;

  @NonNull
  public final CardView mcvTag;

  @NonNull
  public final RecyclerView rvTagColor;

  @Bindable
  protected TagMasterModel mData;

  protected LayoutTagDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView fabCancel, CardView fabSave, CardView mcvTag,
      RecyclerView rvTagColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.fabCancel = fabCancel;
    this.fabSave = fabSave;
    this.mcvTag = mcvTag;
    this.rvTagColor = rvTagColor;
  }

  public abstract void setData(@Nullable TagMasterModel data);

  @Nullable
  public TagMasterModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTagDialogBinding>inflateInternal(inflater, R.layout.layout_tag_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutTagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTagDialogBinding>inflateInternal(inflater, R.layout.layout_tag_dialog, null, false, component);
  }

  public static LayoutTagDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutTagDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTagDialogBinding)bind(component, view, R.layout.layout_tag_dialog);
  }
}
