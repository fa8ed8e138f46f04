/*
 * Gives typed access to the card and text view of the row_match_definition layout and keeps the
 * SetsDetailsCombine model bound to it. A caller either inflates a new row through the inflate
 * overloads or wraps an already inflated view through bind. Every overload passes the same layout
 * id to ViewDataBinding, and the shorter overloads fill in DataBindingUtil's default component.
 * setModel is abstract, so the subclass decides how a new model reaches the views, while getModel
 * only returns the stored field.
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

public abstract class RowMatchDefinitionBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from the views found in the inflated
   * layout and are never reassigned.
   */
  @NonNull
  public final CardView mcvMatchDefinition;

  @NonNull
  public final MaterialTextView mtvMatchDefinition;

  /**
   * Holds the last model passed to setModel; getModel returns it, and the subclass reads it when
   * it rebinds.
   */
  @Bindable
  protected SetsDetailsCombine mModel;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves; the concrete
   * subclass passes 1, for its card model.
   */
  protected RowMatchDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mcvMatchDefinition, MaterialTextView mtvMatchDefinition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mcvMatchDefinition = mcvMatchDefinition;
    this.mtvMatchDefinition = mtvMatchDefinition;
  }

  /**
   * Left abstract so the subclass can store the model, mark it dirty and request a rebind in one
   * place.
   */
  public abstract void setModel(@Nullable SetsDetailsCombine model);

  @Nullable
  public SetsDetailsCombine getModel() {
    return mModel;
  }

  @NonNull
  public static RowMatchDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowMatchDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ((RowMatchDefinitionBinding)ViewDataBinding.<RowMatchDefinitionBinding>inflateInternal(inflater, R.layout.row_match_definition, root, attachToRoot, bindingComponent));
  }

  @NonNull
  public static RowMatchDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent and is not attached, so the caller must add the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowMatchDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ((RowMatchDefinitionBinding)ViewDataBinding.<RowMatchDefinitionBinding>inflateInternal(inflater, R.layout.row_match_definition, null, false, bindingComponent));
  }

  @NonNull
  public static RowMatchDefinitionBinding bind(@NonNull View view) {
    // Meant for a view already inflated from row_match_definition; the cast assumes the binding
    // found for that layout is this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static RowMatchDefinitionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ((RowMatchDefinitionBinding)bind(bindingComponent, view, R.layout.row_match_definition));
  }
}
