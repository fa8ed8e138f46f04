package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

/**
 * Binding for bottomsheet_text_size: a close icon and a radio group of three text sizes. The radio
 * ids keep the names of the sets-order sheet (alphabetical, new first, old first stand for Small,
 * Normal, Large).
 */
public abstract class BottomsheetTextSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAlphabetical;

  @NonNull
  public final RadioButton rbNewFirst;

  @NonNull
  public final RadioButton rbOldFirst;

  protected BottomsheetTextSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RadioGroup radioGroup, RadioButton rbAlphabetical, RadioButton rbNewFirst,
      RadioButton rbOldFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.radioGroup = radioGroup;
    this.rbAlphabetical = rbAlphabetical;
    this.rbNewFirst = rbNewFirst;
    this.rbOldFirst = rbOldFirst;
  }

  @NonNull
  public static BottomsheetTextSizeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BottomsheetTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetTextSizeBinding>inflateInternal(inflater, R.layout.bottomsheet_text_size, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomsheetTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetTextSizeBinding>inflateInternal(inflater, R.layout.bottomsheet_text_size, null, false, component);
  }

  public static BottomsheetTextSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static BottomsheetTextSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetTextSizeBinding)bind(component, view, R.layout.bottomsheet_text_size);
  }
}
