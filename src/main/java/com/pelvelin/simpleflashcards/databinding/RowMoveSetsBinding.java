/*
 * Holds typed references to the card and two text views of the row_move_sets layout, plus the
 * SetsCardsCombine model shown in that row. The static inflate overloads build the layout and
 * return its binding, and the bind overloads attach to a view that already exists. The overloads
 * without a component pass DataBindingUtil's default component. setModel is left to the concrete
 * class, which must store the value in mModel and schedule a rebind.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

public abstract class RowMoveSetsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView mcvMoveSets;

  @NonNull
  public final MaterialTextView mtvSetSubtitle;

  @NonNull
  public final MaterialTextView mtvSetTitle;

  @Bindable
  protected SetsCardsCombine mModel;

  protected RowMoveSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView mcvMoveSets, MaterialTextView mtvSetSubtitle, MaterialTextView mtvSetTitle) {
    // _localFieldCount sets how many observable objects this binding can track at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvMoveSets = mcvMoveSets;
    this.mtvSetSubtitle = mtvSetSubtitle;
    this.mtvSetTitle = mtvSetTitle;
  }

  public abstract void setModel(@Nullable SetsCardsCombine Model);

  @Nullable
  public SetsCardsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static RowMoveSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMoveSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_move_sets; root and attachToRoot mean what they mean for
    // LayoutInflater.
    return ViewDataBinding.<RowMoveSetsBinding>inflateInternal(inflater, R.layout.row_move_sets, root, attachToRoot, component);
  }

  @NonNull
  public static RowMoveSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMoveSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<RowMoveSetsBinding>inflateInternal(inflater, R.layout.row_move_sets, null, false, component);
  }

  public static RowMoveSetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMoveSetsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the row_move_sets layout to a view that was inflated elsewhere.
    return (RowMoveSetsBinding)bind(component, view, R.layout.row_move_sets);
  }
}
