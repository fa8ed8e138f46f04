/*
 * Binds the row_subsets layout to a SetsDetailsCombine: final fields expose eight views (three
 * image views, one card and four text views), mModel holds the bound value, and static inflate and
 * bind methods either inflate R.layout.row_subsets or wrap a view already inflated from it.
 * Overloads without a component hand DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking versions, which do the work. setModel is abstract; the concrete subclass stores
 * the model and schedules the view updates.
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

public abstract class RowSubsetsBinding extends ViewDataBinding {

  public final AppCompatImageView favSubsets;

  public final MaterialCardView mcvSubsets;

  public final AppCompatImageView menuOption;

  public final MaterialTextView mtvSubsetDueDate;

  public final MaterialTextView mtvSubsetExmple;

  public final MaterialTextView mtvSubsetSubtitle;

  public final MaterialTextView mtvSubsetTitle;

  public final AppCompatImageView speak;

  @Bindable
  protected SetsDetailsCombine mModel;

  /**
   * Views arrive already resolved from the subclass; _localFieldCount is how many observable
   * objects the binding can watch.
   */
  protected RowSubsetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView favSubsets, MaterialCardView mcvSubsets, AppCompatImageView menuOption,
      MaterialTextView mtvSubsetDueDate, MaterialTextView mtvSubsetExmple,
      MaterialTextView mtvSubsetSubtitle, MaterialTextView mtvSubsetTitle, AppCompatImageView speak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favSubsets = favSubsets;
    this.mcvSubsets = mcvSubsets;
    this.menuOption = menuOption;
    this.mtvSubsetDueDate = mtvSubsetDueDate;
    this.mtvSubsetExmple = mtvSubsetExmple;
    this.mtvSubsetSubtitle = mtvSubsetSubtitle;
    this.mtvSubsetTitle = mtvSubsetTitle;
    this.speak = speak;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine model);

  @Nullable
  public SetsDetailsCombine getModel() {
    // Null until setModel stores a value.
    return mModel;
  }

  public static RowSubsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated row is not added
    // to it.
    return ViewDataBinding.<RowSubsetsBinding>inflateInternal(inflater, R.layout.row_subsets, root, attachToRoot, component);
  }

  public static RowSubsetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubsetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated without parent layout params and left detached.
    return ViewDataBinding.<RowSubsetsBinding>inflateInternal(inflater, R.layout.row_subsets, null, false, component);
  }

  public static RowSubsetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubsetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.row_subsets.
    return (RowSubsetsBinding)bind(component, view, R.layout.row_subsets);
  }
}
