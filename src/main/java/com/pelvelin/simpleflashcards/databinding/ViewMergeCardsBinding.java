/*
 * Gives typed access to view_merge_cards, exposing a RecyclerView and a LinearLayout. Both are
 * held in final fields that the protected constructor fills once. The inflate overloads without a
 * component fetch DataBindingUtil's default and forward to the component-taking forms, which call
 * ViewDataBinding.inflateInternal with this layout id; bind wraps a view that is already inflated.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;

public abstract class ViewMergeCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMergeCards;

  @NonNull
  public final LinearLayout selectSet;

  /**
   * Subclasses must pass the RecyclerView first and the LinearLayout second, matching this
   * parameter order, because both are stored as given without any check.
   */
  protected ViewMergeCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMergeCards, LinearLayout selectSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMergeCards = rvMergeCards;
    this.selectSet = selectSet;
  }

  @NonNull
  public static ViewMergeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMergeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMergeCardsBinding>inflateInternal(inflater, R.layout.view_merge_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMergeCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMergeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMergeCardsBinding>inflateInternal(inflater, R.layout.view_merge_cards, null, false, component);
  }

  public static ViewMergeCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMergeCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup builds a binding for view_merge_cards, then casts the
    // result to this type.
    return (ViewMergeCardsBinding)bind(component, view, R.layout.view_merge_cards);
  }
}
