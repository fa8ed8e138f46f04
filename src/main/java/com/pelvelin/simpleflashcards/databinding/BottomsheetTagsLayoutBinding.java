package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

/**
 * Binding for R.layout.bottomsheet_tags_layout with no variables: the three action rows of a tag.
 */
public abstract class BottomsheetTagsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mtvCards;

  @NonNull
  public final LinearLayout mtvEdit;

  @NonNull
  public final LinearLayout mtvRemove;

  protected BottomsheetTagsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mtvCards, LinearLayout mtvEdit, LinearLayout mtvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mtvCards = mtvCards;
    this.mtvEdit = mtvEdit;
    this.mtvRemove = mtvRemove;
  }

  @NonNull
  public static BottomsheetTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BottomsheetTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetTagsLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_tags_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomsheetTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetTagsLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_tags_layout, null, false, component);
  }

  public static BottomsheetTagsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static BottomsheetTagsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetTagsLayoutBinding)bind(component, view, R.layout.bottomsheet_tags_layout);
  }
}
