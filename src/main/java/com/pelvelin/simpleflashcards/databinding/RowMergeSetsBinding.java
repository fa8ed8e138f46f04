/*
 * Exposes the outer layout, the title view and the subtitle view of the row_merge_sets layout, and
 * keeps the SetsCardsCombine model bound to them. Rows are created through the inflate overloads
 * or attached to an inflated view through bind. Every overload resolves to ViewDataBinding with
 * row_merge_sets, and the default-component overloads fill in
 * DataBindingUtil.getDefaultComponent(). setModel is abstract, so the subclass decides how the
 * model reaches the views, and getModel returns the stored field.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

public abstract class RowMergeSetsBinding extends ViewDataBinding {
  /**
   * All three views are assigned once in the constructor; the outer view is typed as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout mcvMergeSets;

  @NonNull
  public final MaterialTextView mtvSetSubtitle;

  @NonNull
  public final MaterialTextView mtvSetTitle;

  /**
   * Last model passed to setModel; this is null until a model is set.
   */
  @Bindable
  protected SetsCardsCombine mModel;

  /**
   * The constructor arguments come in the order outer layout, subtitle, title, which the subclass
   * must follow when it casts its mapped views.
   */
  protected RowMergeSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mcvMergeSets, MaterialTextView mtvSetSubtitle, MaterialTextView mtvSetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvMergeSets = mcvMergeSets;
    this.mtvSetSubtitle = mtvSetSubtitle;
    this.mtvSetTitle = mtvSetTitle;
  }

  public abstract void setModel(@Nullable SetsCardsCombine model);

  @Nullable
  public SetsCardsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static RowMergeSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowMergeSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((RowMergeSetsBinding)ViewDataBinding.<RowMergeSetsBinding>inflateInternal(inflater, R.layout.row_merge_sets, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static RowMergeSetsBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent and is not attached; the caller adds the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowMergeSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((RowMergeSetsBinding)ViewDataBinding.<RowMergeSetsBinding>inflateInternal(inflater, R.layout.row_merge_sets, null, false, bindingComponent));
  }

  @NonNull
  public static RowMergeSetsBinding bind(@NonNull View view) {
    // Wraps a view inflated from row_merge_sets and casts the binding found for it to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static RowMergeSetsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return ((RowMergeSetsBinding)bind(bindingComponent, view, R.layout.row_merge_sets));
  }
}
