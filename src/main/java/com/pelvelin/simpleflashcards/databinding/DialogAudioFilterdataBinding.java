/*
 * Exposes typed references to the eleven views of the dialog_audio_filterdata layout on top of
 * AndroidX ViewDataBinding; it declares no bindable variables. The static inflate overloads build
 * R.layout.dialog_audio_filterdata through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view of that layout that is already inflated. DialogAudioFilterdataBindingImpl supplies
 * the views through the protected constructor. The forms that take a component are marked
 * deprecated; the shorter forms pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

public abstract class DialogAudioFilterdataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnStartReview;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatSpinner spinAudioDelay;

  @NonNull
  public final AppCompatSpinner spinSortCards;

  /**
   * Typed as LinearLayout rather than a switch, so only LinearLayout and View methods are
   * available on it; swOnlyReviewFavorite is the same.
   */
  @NonNull
  public final LinearLayout swIncludeExample;

  @NonNull
  public final LinearLayout swOnlyReviewFavorite;

  /**
   * SwitchCompat, so checked state and check-change listeners are available here, unlike the
   * LinearLayout fields whose names also start with sw.
   */
  @NonNull
  public final SwitchCompat swRunInBackground;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable objects.
   */
  protected DialogAudioFilterdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnStartReview, ImageView img1, ImageView img2, AppCompatImageView ivClose,
      AppCompatImageView ivDivider, AppCompatImageView ivSettings,
      AppCompatSpinner spinAudioDelay, AppCompatSpinner spinSortCards,
      LinearLayout swIncludeExample, LinearLayout swOnlyReviewFavorite,
      SwitchCompat swRunInBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartReview = btnStartReview;
    this.img1 = img1;
    this.img2 = img2;
    this.ivClose = ivClose;
    this.ivDivider = ivDivider;
    this.ivSettings = ivSettings;
    this.spinAudioDelay = spinAudioDelay;
    this.spinSortCards = spinSortCards;
    this.swIncludeExample = swIncludeExample;
    this.swOnlyReviewFavorite = swOnlyReviewFavorite;
    this.swRunInBackground = swRunInBackground;
  }

  @NonNull
  public static DialogAudioFilterdataBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAudioFilterdataBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable ViewGroup root, boolean attachToRoot,
      @org.jetbrains.annotations.Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<DialogAudioFilterdataBinding>inflateInternal(inflater, R.layout.dialog_audio_filterdata, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAudioFilterdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAudioFilterdataBinding inflate(@NonNull LayoutInflater inflater,
      @org.jetbrains.annotations.Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root itself.
    return ViewDataBinding.<DialogAudioFilterdataBinding>inflateInternal(inflater, R.layout.dialog_audio_filterdata, null, false, component);
  }

  public static DialogAudioFilterdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @org.jetbrains.annotations.Nullable
  public static DialogAudioFilterdataBinding bind(@NonNull View view,
      @org.jetbrains.annotations.Nullable Object component) {
    // The cast assumes the view was inflated from dialog_audio_filterdata.
    return (DialogAudioFilterdataBinding)bind(component, view, R.layout.dialog_audio_filterdata);
  }
}
