package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

/**
 * Binding for bottomsheet_number_of_cards: a radio group with one button per round size (5, 10,
 * 15, 25 and 50 cards).
 */
public abstract class BottomsheetNumberOfCardsBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb10cards;

  @NonNull
  public final RadioButton rb15cards;

  @NonNull
  public final RadioButton rb25cards;

  @NonNull
  public final RadioButton rb50cards;

  @NonNull
  public final RadioButton rb5cards;

  protected BottomsheetNumberOfCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioGroup, RadioButton rb10cards, RadioButton rb15cards,
      RadioButton rb25cards, RadioButton rb50cards, RadioButton rb5cards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.rb10cards = rb10cards;
    this.rb15cards = rb15cards;
    this.rb25cards = rb25cards;
    this.rb50cards = rb50cards;
    this.rb5cards = rb5cards;
  }

  @NonNull
  public static BottomsheetNumberOfCardsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static BottomsheetNumberOfCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetNumberOfCardsBinding>inflateInternal(inflater, R.layout.bottomsheet_number_of_cards, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetNumberOfCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BottomsheetNumberOfCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetNumberOfCardsBinding>inflateInternal(inflater, R.layout.bottomsheet_number_of_cards, null, false, component);
  }

  public static BottomsheetNumberOfCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated  Use {@link #bind(View)}
   */
  @Deprecated
  public static BottomsheetNumberOfCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomsheetNumberOfCardsBinding)bind(component, view, R.layout.bottomsheet_number_of_cards);
  }
}
