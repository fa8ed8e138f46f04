/*
 * Holds typed references to the views of the dialog_filterdata layout, so callers reach them as
 * fields instead of looking them up by id. Callers get an instance from one of the static inflate
 * or bind methods, each of which goes through the data binding library with this layout's id. The
 * library then builds the concrete subclass, whose constructor passes the located views to the
 * protected constructor here. The fields are final, so each reference stays fixed for the life of
 * the binding and points into one inflated view tree.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;

public abstract class DialogFilterdataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnStartReview;

  @NonNull
  public final Chip currentTag;

  @NonNull
  public final ImageView imgAsGrid;

  @NonNull
  public final ImageView imgExample;

  @NonNull
  public final ImageView imgHideDefinitions;

  @NonNull
  public final ImageView imgHideTerm;

  @NonNull
  public final ImageView imgIgnoreCards;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CardView ivSave;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatSpinner spinSortCards;

  @NonNull
  public final LinearLayout swDisplayGrid;

  @NonNull
  public final LinearLayout swHideDefinitions;

  @NonNull
  public final LinearLayout swHideIgnore;

  @NonNull
  public final LinearLayout swHideTerm;

  @NonNull
  public final LinearLayout swShowExamples;

  @NonNull
  public final MaterialTextView tagHeading;

  @NonNull
  public final ChipGroup tagsLayout;

  /**
   * Stores each view exactly as the subclass supplies it, after handing the first three arguments
   * to ViewDataBinding. Argument order must match the subclass call, because several parameters
   * share a type (six LinearLayouts and five ImageViews). Swapping two of them would still compile
   * but would wire the wrong view to a field.
   */
  protected DialogFilterdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnStartReview, Chip currentTag, ImageView imgAsGrid, ImageView imgExample,
      ImageView imgHideDefinitions, ImageView imgHideTerm, ImageView imgIgnoreCards,
      AppCompatImageView ivClose, CardView ivSave, AppCompatImageView ivSettings,
      AppCompatSpinner spinSortCards, LinearLayout swDisplayGrid, LinearLayout swHideDefinitions,
      LinearLayout swHideIgnore, LinearLayout swHideTerm, LinearLayout swShowExamples,
      MaterialTextView tagHeading, ChipGroup tagsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartReview = btnStartReview;
    this.currentTag = currentTag;
    this.imgAsGrid = imgAsGrid;
    this.imgExample = imgExample;
    this.imgHideDefinitions = imgHideDefinitions;
    this.imgHideTerm = imgHideTerm;
    this.imgIgnoreCards = imgIgnoreCards;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.ivSettings = ivSettings;
    this.spinSortCards = spinSortCards;
    this.swDisplayGrid = swDisplayGrid;
    this.swHideDefinitions = swHideDefinitions;
    this.swHideIgnore = swHideIgnore;
    this.swHideTerm = swHideTerm;
    this.swShowExamples = swShowExamples;
    this.tagHeading = tagHeading;
    this.tagsLayout = tagsLayout;
  }

  /**
   * Supplies DataBindingUtil's default component. When attachToRoot is true the inflated tree is
   * added to root; otherwise root only provides layout parameters.
   */
  @NonNull
  public static DialogFilterdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates dialog_filterdata through ViewDataBinding.inflateInternal with a caller-chosen
   * component; the three-argument overload above funnels into this one.
   */
  @Deprecated
  @NonNull
  public static DialogFilterdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterdataBinding>inflateInternal(inflater, R.layout.dialog_filterdata, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must place its root in a
   * window or container.
   */
  @NonNull
  public static DialogFilterdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false explicitly, which gives the same detached inflation as the
   * single-argument overload but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static DialogFilterdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFilterdataBinding>inflateInternal(inflater, R.layout.dialog_filterdata, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_filterdata, using the default component.
   */
  public static DialogFilterdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result, so the view
   * passed in must come from dialog_filterdata.
   */
  @Deprecated
  public static DialogFilterdataBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFilterdataBinding)bind(component, view, R.layout.dialog_filterdata);
  }
}
