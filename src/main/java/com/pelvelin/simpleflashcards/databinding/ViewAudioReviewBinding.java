/*
 * Declares the typed binding for the audio-review layout: public final fields for five id-located
 * views, a bindable SetsDetailsCombine model, and static inflate and bind factories. The
 * constructor sets the fields once, and the implementing subclass calls it with views taken from
 * its slot array. setModel is abstract so the subclass can set its dirty bits and schedule a
 * rebind along with storing the model.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

/**
 * Binding for view_audio_review: the close icon, the previous / play-pause / next controls and
 * the card being read, held as the model.
 */
public abstract class ViewAudioReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final MaterialCardView ivPlay;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Written by the subclass's setModel. getModel returns whatever was last set, which may be null.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  protected ViewAudioReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlay, AppCompatImageView ivClose, AppCompatImageView ivLeft,
      MaterialCardView ivPlay, AppCompatImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlay = imgPlay;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivPlay = ivPlay;
    this.ivRight = ivRight;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ViewAudioReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain factories supply DataBindingUtil's default component and go through the deprecated
    // overloads, which take the component as an Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAudioReviewBinding>inflateInternal(inflater, R.layout.view_audio_review, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAudioReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view to
    // a parent itself.
    return ViewDataBinding.<ViewAudioReviewBinding>inflateInternal(inflater, R.layout.view_audio_review, null, false, component);
  }

  public static ViewAudioReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library finds or creates for this view to this layout's type.
    return (ViewAudioReviewBinding)bind(component, view, R.layout.view_audio_review);
  }
}
