/*
 * Typed handle to the writing-review screen layout: it exposes each view that has an id as a final
 * field and holds the SetsDetailsCombine model that drives that screen. Callers get an instance
 * through the static inflate or bind methods, which hand R.layout.view_writing_review to the data
 * binding runtime, and that runtime builds the concrete subclass. The subclass fills these fields
 * in its constructor and implements setModel, which stores the model read back by getModel and
 * schedules the view updates.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

/**
 * Abstract so the implementation can supply setModel and the rebinding logic; the view fields here
 * are assigned once in the constructor and never change afterwards.
 */
public abstract class ViewWritingReviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final LinearLayout btnShow;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final CardView cardAnswer;

  @NonNull
  public final TextInputEditText etTerm;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSpeakSets;

  @NonNull
  public final MaterialCardView ivSpeech;

  @NonNull
  public final AppCompatImageView ivViewExample;

  @NonNull
  public final AppCompatImageView ivViewImage;

  @NonNull
  public final LinearLayout llTermDef;

  @NonNull
  public final LinearLayout mcvWriteDefinition;

  @NonNull
  public final MaterialTextView mtvWriteDefinition;

  @NonNull
  public final MaterialTextView mtvWriteTerm;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final AppCompatTextView txtShow;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Last value passed to setModel; it is null until a model is set, and again whenever null is
   * passed.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  /**
   * Arguments after _localFieldCount arrive in a fixed order that the subclass's super call must
   * match one for one, because each is assigned straight to the field of the same name.
   */
  protected ViewWritingReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, LinearLayout btnNext, LinearLayout btnShow, LinearLayout btnSubmit,
      LinearLayout btns, CardView cardAnswer, TextInputEditText etTerm,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, AppCompatImageView ivClose,
      AppCompatImageView ivSpeakSets, MaterialCardView ivSpeech, AppCompatImageView ivViewExample,
      AppCompatImageView ivViewImage, LinearLayout llTermDef, LinearLayout mcvWriteDefinition,
      MaterialTextView mtvWriteDefinition, MaterialTextView mtvWriteTerm, RelativeLayout rlHeader,
      AppCompatTextView txtShow, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnNext = btnNext;
    this.btnShow = btnShow;
    this.btnSubmit = btnSubmit;
    this.btns = btns;
    this.cardAnswer = cardAnswer;
    this.etTerm = etTerm;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivClose = ivClose;
    this.ivSpeakSets = ivSpeakSets;
    this.ivSpeech = ivSpeech;
    this.ivViewExample = ivViewExample;
    this.ivViewImage = ivViewImage;
    this.llTermDef = llTermDef;
    this.mcvWriteDefinition = mcvWriteDefinition;
    this.mtvWriteDefinition = mtvWriteDefinition;
    this.mtvWriteTerm = mtvWriteTerm;
    this.rlHeader = rlHeader;
    this.txtShow = txtShow;
    this.txtSubmit = txtSubmit;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine Model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  /**
   * Inflates the layout with root as parent using the default binding component; with attachToRoot
   * false the returned root view is not added to root, though root still supplies its layout
   * parameters.
   */
  @NonNull
  public static ViewWritingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWritingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWritingReviewBinding>inflateInternal(inflater, R.layout.view_writing_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached and gets no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ViewWritingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWritingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWritingReviewBinding>inflateInternal(inflater, R.layout.view_writing_review, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_writing_review instead of inflating a new one, using
   * the default binding component.
   */
  public static ViewWritingReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWritingReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWritingReviewBinding)bind(component, view, R.layout.view_writing_review);
  }
}
