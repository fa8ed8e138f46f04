/*
 * Declares the typed views of the row_allsubsets layout, two AppCompatImageViews, a
 * MaterialCardView and four MaterialTextViews, together with the SetsDetailsCombine variable they
 * show. The variable lives in the bindable mModel field; setModel is abstract so the concrete
 * binding can both store the value and schedule a rebind, while getModel only reads the field. All
 * inflate and bind overloads pass the row_allsubsets layout id to the data binding library, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

public abstract class RowAllsubsetsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView favSubsets;

  @NonNull
  public final MaterialCardView mcvSubsets;

  @NonNull
  public final AppCompatImageView menuOption;

  @NonNull
  public final MaterialTextView mtvSubsetDueDate;

  @NonNull
  public final MaterialTextView mtvSubsetExmple;

  @NonNull
  public final MaterialTextView mtvSubsetSubtitle;

  @NonNull
  public final MaterialTextView mtvSubsetTitle;

  /**
   * Null until a model is set; getModel returns whatever was set last, null included.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  protected RowAllsubsetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView favSubsets, MaterialCardView mcvSubsets, AppCompatImageView menuOption,
      MaterialTextView mtvSubsetDueDate, MaterialTextView mtvSubsetExmple,
      MaterialTextView mtvSubsetSubtitle, MaterialTextView mtvSubsetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favSubsets = favSubsets;
    this.mcvSubsets = mcvSubsets;
    this.menuOption = menuOption;
    this.mtvSubsetDueDate = mtvSubsetDueDate;
    this.mtvSubsetExmple = mtvSubsetExmple;
    this.mtvSubsetSubtitle = mtvSubsetSubtitle;
    this.mtvSubsetTitle = mtvSubsetTitle;
  }

  /**
   * RowAllsubsetsBindingImpl stores the value in mModel, marks the binding dirty and requests a
   * rebind; null is accepted.
   */
  public abstract void setModel(@Nullable SetsDetailsCombine model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static RowAllsubsetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowAllsubsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAllsubsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the row to root only when attachToRoot is true, and returns the
    // binding made for row_allsubsets.
    return ViewDataBinding.<RowAllsubsetsBinding>inflateInternal(inflater, R.layout.row_allsubsets, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowAllsubsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowAllsubsetsBinding>inflateInternal(inflater, R.layout.row_allsubsets, null, false, component);
  }

  public static RowAllsubsetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAllsubsetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from the row_allsubsets layout.
    return (RowAllsubsetsBinding)bind(component, view, R.layout.row_allsubsets);
  }
}
