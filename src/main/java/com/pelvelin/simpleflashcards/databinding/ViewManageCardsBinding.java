/*
 * Gives typed access to the view_manage_cards layout, whose one exposed child is a RecyclerView.
 * Callers either inflate the layout through one of the static inflate overloads or wrap an already
 * inflated view with bind. The overloads that take no component fill in DataBindingUtil's default
 * component and forward to the component-taking forms, so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;

public abstract class ViewManageCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubSetCard;

  /**
   * Stores the RecyclerView that a concrete subclass resolved from the layout; the field is final,
   * so it is set once here and stays fixed for the life of the binding.
   */
  protected ViewManageCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSubSetCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubSetCard = rvSubSetCard;
  }

  @NonNull
  public static ViewManageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewManageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewManageCardsBinding>inflateInternal(inflater, R.layout.view_manage_cards, root, attachToRoot, component);
  }

  @NonNull
  public static ViewManageCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewManageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewManageCardsBinding>inflateInternal(inflater, R.layout.view_manage_cards, null, false, component);
  }

  public static ViewManageCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewManageCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewManageCardsBinding)bind(component, view, R.layout.view_manage_cards);
  }
}
