/*
 * Exposes the card and text view of the row_match_term layout and keeps the SetsDetailsCombine
 * model bound to it. New rows come from the inflate overloads, and existing views are wrapped
 * through bind. All of these use row_match_term, and the overloads without a component argument
 * supply DataBindingUtil's default one. setModel is abstract, so the concrete subclass handles
 * storing and rebinding, while getModel returns the stored model as is.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.SetsDetailsCombine;

public abstract class RowMatchTermBinding extends ViewDataBinding {
  /**
   * The views are fixed in the constructor and are never reassigned.
   */
  @NonNull
  public final CardView mcvMatchTerm;

  @NonNull
  public final MaterialTextView mtvMatchTerm;

  /**
   * Holds the model last given to setModel; it is null until a model is set, so getModel returns
   * null before then.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  /**
   * The subclass passes 1 for _localFieldCount, which reserves the single observable slot it uses
   * for the card model.
   */
  protected RowMatchTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mcvMatchTerm, MaterialTextView mtvMatchTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvMatchTerm = mcvMatchTerm;
    this.mtvMatchTerm = mtvMatchTerm;
  }

  public abstract void setModel(@Nullable SetsDetailsCombine model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static RowMatchTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowMatchTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((RowMatchTermBinding)ViewDataBinding.<RowMatchTermBinding>inflateInternal(inflater, R.layout.row_match_term, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static RowMatchTermBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent and is not attached, so the caller must place the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowMatchTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((RowMatchTermBinding)ViewDataBinding.<RowMatchTermBinding>inflateInternal(inflater, R.layout.row_match_term, null, false, bindingComponent));
  }

  @NonNull
  public static RowMatchTermBinding bind(@NonNull View view) {
    // Expects a view inflated from row_match_term; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static RowMatchTermBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return ((RowMatchTermBinding)bind(bindingComponent, view, R.layout.row_match_term));
  }
}
