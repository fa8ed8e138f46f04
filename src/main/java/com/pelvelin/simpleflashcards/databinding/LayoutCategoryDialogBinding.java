/*
 * Defines the typed handle for the layout_category_dialog layout. It exposes nine of its views as
 * fields: a name EditText, several image and card controls, a header, a title and a colour
 * RecyclerView. It also holds a bindable CategoryModel. The static inflate methods build the views
 * from R.layout.layout_category_dialog, and the bind methods attach to an existing view tree. Each
 * route uses either the default binding component or one given by the caller. Subclasses implement
 * setData, which stores the model that getData returns.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.CategoryModel;

public abstract class LayoutCategoryDialogBinding extends ViewDataBinding {
  /**
   * Only subclasses write this field, through setData; getData returns it unchanged.
   */
  @Bindable
  protected CategoryModel mData;

  /**
   * etName is the only one of these views whose contents the subclass fills from the model.
   */
  public final EditText etName;

  public final ImageView fabCancel;

  public final CardView fabSave;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivSave;

  public final CardView mcvCategory;

  public final RelativeLayout rlCategoryHeader;

  /**
   * This RecyclerView is exposed only as a view; nothing here gives it an adapter or items.
   */
  public final RecyclerView rvCategoryColor;

  public final TextView title;

  /**
   * The constructor takes the views already located by the subclass and stores each one in its
   * final field, in the order they are declared.
   */
  protected LayoutCategoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, ImageView fabCancel, CardView fabSave, AppCompatImageView ivClose,
      AppCompatImageView ivSave, CardView mcvCategory, RelativeLayout rlCategoryHeader,
      RecyclerView rvCategoryColor, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.fabCancel = fabCancel;
    this.fabSave = fabSave;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.mcvCategory = mcvCategory;
    this.rlCategoryHeader = rlCategoryHeader;
    this.rvCategoryColor = rvCategoryColor;
    this.title = title;
  }

  public abstract void setData(@Nullable CategoryModel data);

  @Nullable
  public CategoryModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutCategoryDialogBinding>inflateInternal(inflater, R.layout.layout_category_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the dialog with no parent and without attaching it, which suits content that a
    // dialog will take over.
    return ViewDataBinding.<LayoutCategoryDialogBinding>inflateInternal(inflater, R.layout.layout_category_dialog, null, false, component);
  }

  public static LayoutCategoryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_category_dialog layout, or the cast fails.
    return (LayoutCategoryDialogBinding)bind(component, view, R.layout.layout_category_dialog);
  }
}
