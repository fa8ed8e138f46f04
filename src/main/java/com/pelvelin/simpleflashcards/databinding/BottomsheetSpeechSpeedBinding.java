/*
 * Declares typed references for the speech-speed bottom sheet: a close image, a radio group and
 * three radio buttons, plus a ProgressDrawerModel slot. The view fields have the same names and
 * types as in the sets-order binding but refer to views of R.layout.bottomsheet_speech_speed. The
 * static inflate and bind methods create the binding for that layout. The forms without a
 * component pass the default component, and setModel is left to a subclass.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;
import com.pelvelin.simpleflashcards.models.ProgressDrawerModel;

public abstract class BottomsheetSpeechSpeedBinding extends ViewDataBinding {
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

  /**
   * getModel returns this field as it is; it is null until it is assigned.
   */
  @Bindable
  protected ProgressDrawerModel mModel;

  protected BottomsheetSpeechSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RadioGroup radioGroup, RadioButton rbAlphabetical,
      RadioButton rbNewFirst, RadioButton rbOldFirst) {
    // _localFieldCount is the number of observable objects the base class keeps listener slots
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.radioGroup = radioGroup;
    this.rbAlphabetical = rbAlphabetical;
    this.rbNewFirst = rbNewFirst;
    this.rbOldFirst = rbOldFirst;
  }

  public abstract void setModel(@Nullable ProgressDrawerModel model);

  @Nullable
  public ProgressDrawerModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the views are added to root; with false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static BottomsheetSpeechSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSpeechSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetSpeechSpeedBinding>inflateInternal(inflater, R.layout.bottomsheet_speech_speed, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSpeechSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSpeechSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<BottomsheetSpeechSpeedBinding>inflateInternal(inflater, R.layout.bottomsheet_speech_speed, null, false, component);
  }

  public static BottomsheetSpeechSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSpeechSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a bottomsheet_speech_speed layout; the layout id selects the
    // binding to create, and the result is cast to this type.
    return (BottomsheetSpeechSpeedBinding)bind(component, view, R.layout.bottomsheet_speech_speed);
  }
}
