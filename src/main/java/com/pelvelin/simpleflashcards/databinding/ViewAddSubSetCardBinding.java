/*
 * Holds typed references to the fourteen views of the add-sub-set card layout, EditText inputs
 * such as etTerm, etDefinition, etExample and etUrl, TextView and MaterialTextView labels, a
 * RecyclerView, two images and three LinearLayouts, plus the SetsDetailsCombine bound to them. The
 * static factories inflate or bind the view_add_sub_set_card layout through the data binding
 * library, filling in the default binding component when none is given, and return the concrete
 * subclass. Filling the views from the model is left to that subclass's setData, so callers
 * inflate or bind first and then set data.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

public abstract class ViewAddSubSetCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnNextCards;

  @NonNull
  public final EditText etDefinition;

  @NonNull
  public final TextView etDefinitionError;

  @NonNull
  public final EditText etExample;

  @NonNull
  public final EditText etTerm;

  @NonNull
  public final TextView etTermError;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final AppCompatImageView ivBrowser;

  @NonNull
  public final LinearLayout llExample;

  @NonNull
  public final RecyclerView rvSubSetCardImage;

  @NonNull
  public final LinearLayout scAdvanceEnable;

  @NonNull
  public final MaterialTextView tagName;

  @NonNull
  public final MaterialTextView tagNameLabel;

  /**
   * Last SetsDetailsCombine passed to setData; getData returns it unchanged, null before any call
   * or after setData(null).
   */
  @Bindable
  protected SetsDetailsCombine mData;

  /**
   * The views arrive already located in the inflated layout, in the parameter order below;
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  protected ViewAddSubSetCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnNextCards, EditText etDefinition, TextView etDefinitionError,
      EditText etExample, EditText etTerm, TextView etTermError, EditText etUrl, ImageView imgCheck,
      AppCompatImageView ivBrowser, LinearLayout llExample, RecyclerView rvSubSetCardImage,
      LinearLayout scAdvanceEnable, MaterialTextView tagName, MaterialTextView tagNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextCards = btnNextCards;
    this.etDefinition = etDefinition;
    this.etDefinitionError = etDefinitionError;
    this.etExample = etExample;
    this.etTerm = etTerm;
    this.etTermError = etTermError;
    this.etUrl = etUrl;
    this.imgCheck = imgCheck;
    this.ivBrowser = ivBrowser;
    this.llExample = llExample;
    this.rvSubSetCardImage = rvSubSetCardImage;
    this.scAdvanceEnable = scAdvanceEnable;
    this.tagName = tagName;
    this.tagNameLabel = tagNameLabel;
  }

  /**
   * Implemented by the concrete subclass, which stores the model in mData and schedules the views
   * to be refreshed.
   */
  public abstract void setData(@Nullable SetsDetailsCombine Data);

  @Nullable
  public SetsDetailsCombine getData() {
    return mData;
  }

  @NonNull
  public static ViewAddSubSetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the card is added to root only when attachToRoot is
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
  public static ViewAddSubSetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library builds, and the result is returned as
    // this type.
    return ViewDataBinding.<ViewAddSubSetCardBinding>inflateInternal(inflater, R.layout.view_add_sub_set_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddSubSetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the card is inflated detached, and the caller must add it to a view tree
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
  public static ViewAddSubSetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAddSubSetCardBinding>inflateInternal(inflater, R.layout.view_add_sub_set_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_add_sub_set_card layout.
   */
  public static ViewAddSubSetCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewAddSubSetCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the layout id passed must map to a
    // ViewAddSubSetCardBinding.
    return (ViewAddSubSetCardBinding)bind(component, view, R.layout.view_add_sub_set_card);
  }
}
