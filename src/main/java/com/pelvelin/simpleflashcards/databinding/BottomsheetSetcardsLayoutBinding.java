/*
 * Declares the typed view references and the model slot for the set-cards bottom sheet, plus
 * static ways to inflate or bind it. The inflate and bind forms without a component argument pass
 * the default binding component to the overloads that take one. Those overloads create the binding
 * through the data binding library for R.layout.bottomsheet_setcards_layout. setModel is left to
 * the subclass, which stores the value in mModel and rebinds; getModel returns whatever was
 * stored.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

public abstract class BottomsheetSetcardsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDivider;

  @NonNull
  public final LinearLayout mtvAddCards;

  @NonNull
  public final LinearLayout mtvArchive;

  @NonNull
  public final LinearLayout mtvEdit;

  @NonNull
  public final LinearLayout mtvExportCards;

  @NonNull
  public final LinearLayout mtvMergeSets;

  @NonNull
  public final LinearLayout mtvMoveCards;

  @NonNull
  public final LinearLayout mtvRemove;

  @NonNull
  public final LinearLayout mtvReviewCards;

  /**
   * Holds the last model given to setModel; it is null until one is set.
   */
  @Bindable
  protected SetsCardsCombine mModel;

  protected BottomsheetSetcardsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivDivider, LinearLayout mtvAddCards,
      LinearLayout mtvArchive, LinearLayout mtvEdit, LinearLayout mtvExportCards,
      LinearLayout mtvMergeSets, LinearLayout mtvMoveCards, LinearLayout mtvRemove,
      LinearLayout mtvReviewCards) {
    // _localFieldCount tells the base class how many observable objects the subclass may watch at
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDivider = ivDivider;
    this.mtvAddCards = mtvAddCards;
    this.mtvArchive = mtvArchive;
    this.mtvEdit = mtvEdit;
    this.mtvExportCards = mtvExportCards;
    this.mtvMergeSets = mtvMergeSets;
    this.mtvMoveCards = mtvMoveCards;
    this.mtvRemove = mtvRemove;
    this.mtvReviewCards = mtvReviewCards;
  }

  public abstract void setModel(@Nullable SetsCardsCombine model);

  @Nullable
  public SetsCardsCombine getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static BottomsheetSetcardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSetcardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that the given component creates for it.
    return ViewDataBinding.<BottomsheetSetcardsLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_setcards_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSetcardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSetcardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached anywhere and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<BottomsheetSetcardsLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_setcards_layout, null, false, component);
  }

  public static BottomsheetSetcardsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSetcardsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for view, so view must be the root
    // of this layout; the result is then cast to this type.
    return (BottomsheetSetcardsLayoutBinding)bind(component, view, R.layout.bottomsheet_setcards_layout);
  }
}
