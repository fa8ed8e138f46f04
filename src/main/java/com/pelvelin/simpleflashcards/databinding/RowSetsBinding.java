/*
 * Binds the row_sets layout to a SetsCardsCombine: final fields expose eight of its views, mModel
 * holds the bound value, and static inflate and bind methods either inflate R.layout.row_sets or
 * wrap a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work. setModel is
 * abstract, so the concrete subclass decides how a new model reaches the views.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsCardsCombine;

public abstract class RowSetsBinding extends ViewDataBinding {

  public final MaterialButton addSubCards;

  public final LinearLayout ivOption;

  public final CardView mcvSets;

  public final TextView mtvSetMemorizedCount;

  public final TextView mtvSetSubtitle;

  public final TextView mtvSetTitle;

  public final MaterialButton practiceCards;

  public final MaterialButton reviewCards;

  @Bindable
  protected SetsCardsCombine mModel;

  /**
   * The subclass resolves each view and passes it in; _localFieldCount is how many observable
   * objects the binding can watch.
   */
  protected RowSetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addSubCards, LinearLayout ivOption, CardView mcvSets,
      TextView mtvSetMemorizedCount, TextView mtvSetSubtitle, TextView mtvSetTitle,
      MaterialButton practiceCards, MaterialButton reviewCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSubCards = addSubCards;
    this.ivOption = ivOption;
    this.mcvSets = mcvSets;
    this.mtvSetMemorizedCount = mtvSetMemorizedCount;
    this.mtvSetSubtitle = mtvSetSubtitle;
    this.mtvSetTitle = mtvSetTitle;
    this.practiceCards = practiceCards;
    this.reviewCards = reviewCards;
  }

  public abstract void setModel(@Nullable SetsCardsCombine model);

  @Nullable
  public SetsCardsCombine getModel() {
    // Null until a subclass stores a model.
    return mModel;
  }

  public static RowSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated row is not added
    // to it.
    return ViewDataBinding.<RowSetsBinding>inflateInternal(inflater, R.layout.row_sets, root, attachToRoot, component);
  }

  public static RowSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives the row no parent layout params and leaves it detached.
    return ViewDataBinding.<RowSetsBinding>inflateInternal(inflater, R.layout.row_sets, null, false, component);
  }

  public static RowSetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.row_sets.
    return (RowSetsBinding)bind(component, view, R.layout.row_sets);
  }
}
