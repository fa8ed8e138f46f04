/*
 * Gives typed access to view_progress_calendar, whose one exposed child is a calendar view from an
 * external library, held in robotoCalendarPicker. Callers get an instance from the static inflate
 * overloads or from bind. The overloads without a component pass DataBindingUtil's default and
 * forward to the component-taking forms, which hand this layout id to ViewDataBinding.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.marcohc.robotocalendar.RobotoCalendarView;
import com.pelvelin.simpleflashcards.R;

public abstract class ViewProgressCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RobotoCalendarView robotoCalendarPicker;

  /**
   * Stores the calendar view that a subclass resolved from the layout; the field is final, so it
   * stays fixed for the life of the binding.
   */
  protected ViewProgressCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoCalendarView robotoCalendarPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.robotoCalendarPicker = robotoCalendarPicker;
  }

  @NonNull
  public static ViewProgressCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProgressCalendarBinding>inflateInternal(inflater, R.layout.view_progress_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProgressCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProgressCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProgressCalendarBinding>inflateInternal(inflater, R.layout.view_progress_calendar, null, false, component);
  }

  public static ViewProgressCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProgressCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the returned binding to this type.
    return (ViewProgressCalendarBinding)bind(component, view, R.layout.view_progress_calendar);
  }
}
