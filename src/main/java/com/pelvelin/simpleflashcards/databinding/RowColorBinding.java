package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

/**
 * Binding for row_color with no variables: one colour swatch and the tick shown on the chosen one.
 */
public abstract class RowColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final CardView layoutCategoryColor;

  protected RowColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDone, CardView layoutCategoryColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDone = imgDone;
    this.layoutCategoryColor = layoutCategoryColor;
  }

  @NonNull
  public static RowColorBinding inflate(@NonNull LayoutInflater inflater,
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
  public static RowColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowColorBinding>inflateInternal(inflater, R.layout.row_color, root, attachToRoot, component);
  }

  @NonNull
  public static RowColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowColorBinding>inflateInternal(inflater, R.layout.row_color, null, false, component);
  }

  public static RowColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static RowColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowColorBinding)bind(component, view, R.layout.row_color);
  }
}
