/*
 * Binds the medium native-ad layout, whose root is a NativeAdView. bind checks eight child views,
 * in the order of their declarations, and keeps a reference to each. inflate creates the layout
 * detached and adds it to the parent only when asked. Then bind runs, and any absent id ends in a
 * NullPointerException that names it.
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

public final class AdAdmobNativeMediumNewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same view that bind received, cast to NativeAdView.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView contentadAdvertiser;

  @NonNull
  public final TextView contentadBody;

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
   * Only bind calls this constructor, after confirming that each view exists.
   */
  private AdAdmobNativeMediumNewBinding(@NonNull NativeAdView rootView, @NonNull TextView ad,
      @NonNull TextView contentadAdvertiser, @NonNull TextView contentadBody,
      @NonNull TextView contentadCallToAction, @NonNull TextView contentadHeadline,
      @NonNull MediaView contentadImage, @NonNull ImageView contentadLogo,
      @NonNull RelativeLayout ll) {
    this.rootView = rootView;
    this.ad = ad;
    this.contentadAdvertiser = contentadAdvertiser;
    this.contentadBody = contentadBody;
    this.contentadCallToAction = contentadCallToAction;
    this.contentadHeadline = contentadHeadline;
    this.contentadImage = contentadImage;
    this.contentadLogo = contentadLogo;
    this.ll = ll;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobNativeMediumNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobNativeMediumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself. This keeps
    // bind searching from the right place.
    View root = inflater.inflate(R.layout.ad_admob_native_medium_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobNativeMediumNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block early, and id still holds the id that was not found.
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

      id = R.id.contentad_body;
      TextView contentadBody = ViewBindings.findChildViewById(rootView, id);
      if (contentadBody == null) {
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
      // ll is expected to be a RelativeLayout. Any other view class under that id fails the
      // implicit cast.
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's top view is not a
      // NativeAdView.
      return new AdAdmobNativeMediumNewBinding((NativeAdView) rootView, ad, contentadAdvertiser,
          contentadBody, contentadCallToAction, contentadHeadline, contentadImage, contentadLogo,
          ll);
    }
    // getResourceName turns the numeric id into a readable name, so the message points to the
    // exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
