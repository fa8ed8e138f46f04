/*
 * Holds typed references to the views of the activity_select_definition layout and the bindable
 * card model, so a screen can reach them without looking views up by id. The view fields are final
 * and are set once by the constructor, which a concrete subclass calls with the views it has
 * mapped. Storing and rebinding the model is left to that subclass's setModel, while getModel only
 * reads the field. The static inflate and bind methods are the entry points: the overloads without
 * a component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which hand the layout id to ViewDataBinding.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

/**
 * Binding for activity_select_definition: the question, the four answer views, the example and
 * image icons, the banner frames, and the card shown as the model.
 */
public abstract class ActivitySelectDefinitionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView btnAnswer1;

  @NonNull
  public final TextView btnAnswer2;

  @NonNull
  public final TextView btnAnswer3;

  @NonNull
  public final TextView btnAnswer4;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final AppCompatImageView ivViewExample;

  @NonNull
  public final AppCompatImageView ivViewImage;

  @NonNull
  public final MaterialTextView mtvQuestionTitle;

  /**
   * The constructor here leaves this null; getModel returns whatever value the field holds at the
   * time of the call.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed objects; each view
   * argument is stored as given and never reassigned.
   */
  protected ActivitySelectDefinitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerView, TextView btnAnswer1, TextView btnAnswer2,
      TextView btnAnswer3, TextView btnAnswer4, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, AppCompatImageView ivViewExample, AppCompatImageView ivViewImage,
      MaterialTextView mtvQuestionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnAnswer1 = btnAnswer1;
    this.btnAnswer2 = btnAnswer2;
    this.btnAnswer3 = btnAnswer3;
    this.btnAnswer4 = btnAnswer4;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivViewExample = ivViewExample;
    this.ivViewImage = ivViewImage;
    this.mtvQuestionTitle = mtvQuestionTitle;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySelectDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces a binding for
    // activity_select_definition only.
    return ViewDataBinding.<ActivitySelectDefinitionBinding>inflateInternal(inflater, R.layout.activity_select_definition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<ActivitySelectDefinitionBinding>inflateInternal(inflater, R.layout.activity_select_definition, null, false, component);
  }

  public static ActivitySelectDefinitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDefinitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of an inflated activity_select_definition layout.
    return (ActivitySelectDefinitionBinding)bind(component, view, R.layout.activity_select_definition);
  }
}
