/*
 * Wraps an inflated layout_inapppro_version and exposes its five views with ids as final fields,
 * with no bindable variables. The static factories either inflate the layout or wrap an existing
 * view tree. Each one routes to ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_inapppro_version. The overloads without a component pass DataBindingUtil's
 * default.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.simpleflashcards.R;

/**
 * Holds the id'd views of layout_inapppro_version. The layout binds no variables.
 */
public abstract class LayoutInappproVersionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardBuyPlan;

  @NonNull
  public final TextView cardPrice;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView txtRestorePurchase;

  /**
   * The subclass passes views it has already found and cast, and the base only stores them. The
   * local field count is the number of observable objects that can be registered.
   */
  protected LayoutInappproVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardBuyPlan, TextView cardPrice, ImageView close, TextView textDesc,
      TextView txtRestorePurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyPlan = cardBuyPlan;
    this.cardPrice = cardPrice;
    this.close = close;
    this.textDesc = textDesc;
    this.txtRestorePurchase = txtRestorePurchase;
  }

  @NonNull
  public static LayoutInappproVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInappproVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object, and the layout id fixes which binding class is built.
    return ViewDataBinding.<LayoutInappproVersionBinding>inflateInternal(inflater, R.layout.layout_inapppro_version, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInappproVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInappproVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInappproVersionBinding>inflateInternal(inflater, R.layout.layout_inapppro_version, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_inapppro_version layout.
   */
  public static LayoutInappproVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInappproVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the given layout id to choose the binding, and the result is cast to this type.
    return (LayoutInappproVersionBinding)bind(component, view, R.layout.layout_inapppro_version);
  }
}
