/*
 * Gives typed access to the views of the settings layout: 35 views in all, made up of ImageViews,
 * LinearLayouts, CardViews, MaterialTextViews and a Toolbar. The layout declares no variables, so
 * the class has no bindable model, getter or setter, and any data shown in these views must be set
 * by the code that owns the binding. The constructor takes all 35 views in alphabetical order of
 * field name and stores each once. It creates the binding either by inflating
 * R.layout.view_settings or by attaching to a view already inflated from it. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. Fields named
 * with prefixes such as img, ll, mcv, mtv and sw are used as they stand.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;

public abstract class ViewSettingsBinding extends ViewDataBinding {
  /**
   * All eight img fields are plain ImageViews; nothing in this class sets their images, so any
   * change comes from the caller.
   */
  @NonNull
  public final ImageView imgAlignCenter;

  @NonNull
  public final ImageView imgCardstoReview;

  @NonNull
  public final ImageView imgReadDefinations;

  @NonNull
  public final ImageView imgReadTerms;

  @NonNull
  public final ImageView imgRevealCard;

  @NonNull
  public final ImageView imgShowDueto;

  @NonNull
  public final ImageView imgValidateSingle;

  @NonNull
  public final ImageView imgWritingTerm;

  /**
   * The ll fields are LinearLayouts, so code reaching them gets only ViewGroup and View methods,
   * such as click listeners and visibility.
   */
  @NonNull
  public final LinearLayout llListReview;

  @NonNull
  public final LinearLayout llNumberOfCards;

  @NonNull
  public final LinearLayout llSetsOrder;

  @NonNull
  public final LinearLayout llSpeechSpeed;

  @NonNull
  public final LinearLayout llTextSize;

  /**
   * The CardView fields are kept as references so callers can show, hide or listen on a whole
   * settings section through a single field.
   */
  @NonNull
  public final CardView mcvAudioReviewSettings;

  @NonNull
  public final CardView mcvBasicReviewSettings;

  @NonNull
  public final CardView mcvDataBackup;

  @NonNull
  public final CardView mcvGeneralSettings;

  @NonNull
  public final CardView mcvReviewSettings;

  @NonNull
  public final CardView mcvWritingReviewSettings;

  /**
   * The MaterialTextView fields hold text that this class never writes, because the layout has no
   * bound expressions.
   */
  @NonNull
  public final MaterialTextView mtvAudioSpeechSpeed;

  @NonNull
  public final MaterialTextView mtvBasicReviewTextSize;

  @NonNull
  public final MaterialTextView mtvNumberOfCards;

  @NonNull
  public final MaterialTextView mtvSetOrder;

  @NonNull
  public final MaterialTextView mtvreviewTextSize;

  @NonNull
  public final LinearLayout restoreBackup;

  /**
   * Although named with sw, these fields are typed LinearLayout, so only LinearLayout and View
   * methods are available on them.
   */
  @NonNull
  public final LinearLayout swAlignCenter;

  @NonNull
  public final LinearLayout swCardsToReviewNotification;

  @NonNull
  public final LinearLayout swReadDefinition;

  @NonNull
  public final LinearLayout swReadTerms;

  @NonNull
  public final LinearLayout swRevealCardDefinitions;

  @NonNull
  public final LinearLayout swShowDueTo;

  @NonNull
  public final LinearLayout swValidateSingle;

  @NonNull
  public final LinearLayout swWritingTerm;

  @NonNull
  public final LinearLayout takBackup;

  /**
   * The Toolbar is exposed typed as androidx.appcompat's Toolbar, so it can be passed where that
   * type is required.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * Only a concrete subclass calls this. With 35 parameters, many of the same type, a swapped pair
   * compiles but leaves fields pointing at the wrong views, so the order must match the field
   * list.
   */
  protected ViewSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAlignCenter, ImageView imgCardstoReview, ImageView imgReadDefinations,
      ImageView imgReadTerms, ImageView imgRevealCard, ImageView imgShowDueto,
      ImageView imgValidateSingle, ImageView imgWritingTerm, LinearLayout llListReview,
      LinearLayout llNumberOfCards, LinearLayout llSetsOrder, LinearLayout llSpeechSpeed,
      LinearLayout llTextSize, CardView mcvAudioReviewSettings, CardView mcvBasicReviewSettings,
      CardView mcvDataBackup, CardView mcvGeneralSettings, CardView mcvReviewSettings,
      CardView mcvWritingReviewSettings, MaterialTextView mtvAudioSpeechSpeed,
      MaterialTextView mtvBasicReviewTextSize, MaterialTextView mtvNumberOfCards,
      MaterialTextView mtvSetOrder, MaterialTextView mtvreviewTextSize, LinearLayout restoreBackup,
      LinearLayout swAlignCenter, LinearLayout swCardsToReviewNotification,
      LinearLayout swReadDefinition, LinearLayout swReadTerms, LinearLayout swRevealCardDefinitions,
      LinearLayout swShowDueTo, LinearLayout swValidateSingle, LinearLayout swWritingTerm,
      LinearLayout takBackup, Toolbar toolBar) {
    // The base class receives the component, root and local field count before any view is stored;
    // the views themselves are not checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAlignCenter = imgAlignCenter;
    this.imgCardstoReview = imgCardstoReview;
    this.imgReadDefinations = imgReadDefinations;
    this.imgReadTerms = imgReadTerms;
    this.imgRevealCard = imgRevealCard;
    this.imgShowDueto = imgShowDueto;
    this.imgValidateSingle = imgValidateSingle;
    this.imgWritingTerm = imgWritingTerm;
    this.llListReview = llListReview;
    this.llNumberOfCards = llNumberOfCards;
    this.llSetsOrder = llSetsOrder;
    this.llSpeechSpeed = llSpeechSpeed;
    this.llTextSize = llTextSize;
    this.mcvAudioReviewSettings = mcvAudioReviewSettings;
    this.mcvBasicReviewSettings = mcvBasicReviewSettings;
    this.mcvDataBackup = mcvDataBackup;
    this.mcvGeneralSettings = mcvGeneralSettings;
    this.mcvReviewSettings = mcvReviewSettings;
    this.mcvWritingReviewSettings = mcvWritingReviewSettings;
    this.mtvAudioSpeechSpeed = mtvAudioSpeechSpeed;
    this.mtvBasicReviewTextSize = mtvBasicReviewTextSize;
    this.mtvNumberOfCards = mtvNumberOfCards;
    this.mtvSetOrder = mtvSetOrder;
    this.mtvreviewTextSize = mtvreviewTextSize;
    this.restoreBackup = restoreBackup;
    this.swAlignCenter = swAlignCenter;
    this.swCardsToReviewNotification = swCardsToReviewNotification;
    this.swReadDefinition = swReadDefinition;
    this.swReadTerms = swReadTerms;
    this.swRevealCardDefinitions = swRevealCardDefinitions;
    this.swShowDueTo = swShowDueTo;
    this.swValidateSingle = swValidateSingle;
    this.swWritingTerm = swWritingTerm;
    this.takBackup = takBackup;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given the settings layout id, so the binding it returns is the one for
    // this layout.
    return ViewDataBinding.<ViewSettingsBinding>inflateInternal(inflater, R.layout.view_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new view detached, with layout parameters taken only from
    // the layout file.
    return ViewDataBinding.<ViewSettingsBinding>inflateInternal(inflater, R.layout.view_settings, null, false, component);
  }

  public static ViewSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because ViewDataBinding's bind is asked for the settings layout id.
    return (ViewSettingsBinding)bind(component, view, R.layout.view_settings);
  }
}
