/*
 * Declares the typed view handles for the practice mode sheet and the static entry points that
 * produce them. Each inflate overload ends in inflateInternal with
 * R.layout.bottomsheet_practice_layout, and bind goes through the base class with the same layout
 * id. Callers therefore get a subclass instance whose final fields were filled once, through the
 * protected constructor.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;

/**
 * Holds the id'd views of bottomsheet_practice_layout: the five practice modes and the settings and
 * close icons. The layout binds no variables.
 */
public abstract class BottomsheetPracticeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final MaterialTextView mtvAudioReview;

  @NonNull
  public final MaterialTextView mtvBasicReview;

  @NonNull
  public final MaterialTextView mtvMatchCards;

  @NonNull
  public final MaterialTextView mtvSelectDefinition;

  @NonNull
  public final MaterialTextView mtvWritingsReview;

  /**
   * The arguments follow field-name order, not layout order, so a subclass must pass each view in
   * the position that matches its name.
   */
  protected BottomsheetPracticeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatImageView ivSettings,
      MaterialTextView mtvAudioReview, MaterialTextView mtvBasicReview,
      MaterialTextView mtvMatchCards, MaterialTextView mtvSelectDefinition,
      MaterialTextView mtvWritingsReview) {
    // The base class sizes its tracking of observable fields from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSettings = ivSettings;
    this.mtvAudioReview = mtvAudioReview;
    this.mtvBasicReview = mtvBasicReview;
    this.mtvMatchCards = mtvMatchCards;
    this.mtvSelectDefinition = mtvSelectDefinition;
    this.mtvWritingsReview = mtvWritingsReview;
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout params and the
   * caller adds the view later.
   */
  @NonNull
  public static BottomsheetPracticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives as a plain Object and is handed to inflateInternal unchanged. The
   * non-deprecated overloads supply the default component from DataBindingUtil instead.
   */
  @NonNull
  @Deprecated
  public static BottomsheetPracticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetPracticeLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_practice_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the sheet's root takes no layout params from a container.
   */
  @NonNull
  public static BottomsheetPracticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetPracticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag match the one-argument overload above.
    return ViewDataBinding.<BottomsheetPracticeLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_practice_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottomsheet_practice_layout layout.
   */
  public static BottomsheetPracticeLayoutBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetPracticeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class building the binding registered for this layout id.
    return (BottomsheetPracticeLayoutBinding)bind(component, view, R.layout.bottomsheet_practice_layout);
  }
}
