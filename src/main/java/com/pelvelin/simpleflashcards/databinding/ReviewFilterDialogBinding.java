/*
 * Describes the review filter dialog's views as typed fields: two AppCompatImageViews, two
 * spinners, four ImageViews, a CardView and five LinearLayouts. Every inflate and bind overload
 * funnels into the data binding library with the review_filter_dialog layout id, filling in
 * DataBindingUtil's default component when the caller gives none. The class is abstract: the
 * object callers receive is a subclass whose constructor hands the located views to the protected
 * constructor here.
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

import com.pelvelin.simpleflashcards.R;

public abstract class ReviewFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnStartReview;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CardView ivSave;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatSpinner spinPracticeCardOrder;

  @NonNull
  public final AppCompatSpinner spinPreferredReviewMethod;

  @NonNull
  public final LinearLayout swOnlyReviewFavorites;

  @NonNull
  public final LinearLayout swRevealCardDefinitions;

  @NonNull
  public final LinearLayout swRevealRandomSide;

  @NonNull
  public final LinearLayout swSpaceRepetition;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * each view argument is stored as given, so the subclass decides which inflated view lands in
   * which field.
   */
  protected ReviewFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnStartReview, ImageView img1, ImageView img2, ImageView img3, ImageView img4,
      AppCompatImageView ivClose, CardView ivSave, AppCompatImageView ivSettings,
      AppCompatSpinner spinPracticeCardOrder, AppCompatSpinner spinPreferredReviewMethod,
      LinearLayout swOnlyReviewFavorites, LinearLayout swRevealCardDefinitions,
      LinearLayout swRevealRandomSide, LinearLayout swSpaceRepetition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartReview = btnStartReview;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.ivSettings = ivSettings;
    this.spinPracticeCardOrder = spinPracticeCardOrder;
    this.spinPreferredReviewMethod = spinPreferredReviewMethod;
    this.swOnlyReviewFavorites = swOnlyReviewFavorites;
    this.swRevealCardDefinitions = swRevealCardDefinitions;
    this.swRevealRandomSide = swRevealRandomSide;
    this.swSpaceRepetition = swSpaceRepetition;
  }

  @NonNull
  public static ReviewFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates review_filter_dialog under root, attaching only when attachToRoot
    // is true, and returns the binding made for that layout; component may be null.
    return ViewDataBinding.<ReviewFilterDialogBinding>inflateInternal(inflater, R.layout.review_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewFilterDialogBinding>inflateInternal(inflater, R.layout.review_filter_dialog, null, false, component);
  }

  public static ReviewFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for view under the review_filter_dialog
    // layout id, so the cast holds only for a view inflated from that layout.
    return (ReviewFilterDialogBinding)bind(component, view, R.layout.review_filter_dialog);
  }
}
