package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelin.simpleflashcards.R;

/**
 * Binding for layout_sets_move_in_dialog: the list of target sets, a close icon and the button
 * that moves or copies the selected cards.
 */
public abstract class LayoutSetsMoveInDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout moveInto;

  @NonNull
  public final RecyclerView rvMoveSetsCard;

  protected LayoutSetsMoveInDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout moveInto, RecyclerView rvMoveSetsCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.moveInto = moveInto;
    this.rvMoveSetsCard = rvMoveSetsCard;
  }

  @NonNull
  public static LayoutSetsMoveInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutSetsMoveInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSetsMoveInDialogBinding>inflateInternal(inflater, R.layout.layout_sets_move_in_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSetsMoveInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutSetsMoveInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSetsMoveInDialogBinding>inflateInternal(inflater, R.layout.layout_sets_move_in_dialog, null, false, component);
  }

  public static LayoutSetsMoveInDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutSetsMoveInDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSetsMoveInDialogBinding)bind(component, view, R.layout.layout_sets_move_in_dialog);
  }
}
