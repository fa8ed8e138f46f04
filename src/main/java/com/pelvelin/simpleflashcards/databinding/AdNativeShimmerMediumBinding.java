/*
 * Binds the shimmer version of the medium native-ad layout and checks seven child views by id
 * before building the binding. inflate creates the tree detached, adds it to the parent when
 * asked, and then calls bind. The nativeAd field is not looked up. It refers to the root view
 * itself, so getRoot() and nativeAd return the same object.
 */
package com.pelvelin.simpleflashcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelvelin.simpleflashcards.R;

public final class AdNativeShimmerMediumBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView contentadAdvertiser;

  @NonNull
  public final TextView contentadCallToAction;

  @NonNull
  public final TextView contentadHeadline;

  @NonNull
  public final MediaView contentadImage;

  @NonNull
  public final ImageView contentadLogo;

  @NonNull
  public final RelativeLayout ll;

  /**
   * Holds the same reference as rootView. It is public, so callers can reach the root without
   * calling getRoot.
   */
  @NonNull
  public final NativeAdView nativeAd;

  /**
   * Called only from bind, after all seven lookups have succeeded.
   */
  private AdNativeShimmerMediumBinding(@NonNull NativeAdView rootView, @NonNull TextView ad,
      @NonNull TextView contentadAdvertiser, @NonNull TextView contentadCallToAction,
      @NonNull TextView contentadHeadline, @NonNull MediaView contentadImage,
      @NonNull ImageView contentadLogo, @NonNull RelativeLayout ll,
      @NonNull NativeAdView nativeAd) {
    this.rootView = rootView;
    this.ad = ad;
    this.contentadAdvertiser = contentadAdvertiser;
    this.contentadCallToAction = contentadCallToAction;
    this.contentadHeadline = contentadHeadline;
    this.contentadImage = contentadImage;
    this.contentadLogo = contentadLogo;
    this.ll = ll;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeShimmerMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeShimmerMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root, which is also what nativeAd
    // will point to.
    View root = inflater.inflate(R.layout.ad_native_shimmer_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeShimmerMediumBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips construction and goes straight to the error for the id that
    // was not found.
    missingId: {
      id = R.id.ad;
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.contentad_advertiser;
      TextView contentadAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (contentadAdvertiser == null) {
        break missingId;
      }

      id = R.id.contentad_call_to_action;
      TextView contentadCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (contentadCallToAction == null) {
        break missingId;
      }

      id = R.id.contentad_headline;
      TextView contentadHeadline = ViewBindings.findChildViewById(rootView, id);
      if (contentadHeadline == null) {
        break missingId;
      }

      id = R.id.contentad_image;
      MediaView contentadImage = ViewBindings.findChildViewById(rootView, id);
      if (contentadImage == null) {
        break missingId;
      }

      id = R.id.contentad_logo;
      ImageView contentadLogo = ViewBindings.findChildViewById(rootView, id);
      if (contentadLogo == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // No lookup happens here. This is the root itself, cast once, and it throws a
      // ClassCastException if the root is not a NativeAdView.
      NativeAdView nativeAd = (NativeAdView) rootView;

      // rootView and nativeAd are passed as the same object.
      return new AdNativeShimmerMediumBinding((NativeAdView) rootView, ad, contentadAdvertiser,
          contentadCallToAction, contentadHeadline, contentadImage, contentadLogo, ll, nativeAd);
    }
    // The message carries the resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
