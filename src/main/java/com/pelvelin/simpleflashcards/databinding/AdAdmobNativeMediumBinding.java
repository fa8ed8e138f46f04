/*
 * Holds final references to the views of the ad_admob_native_medium layout, whose root must be a
 * UnifiedNativeAdView that getRoot returns. Either inflate overload builds the layout and hands
 * its root to bind. bind finds eight child views by ID and then creates the immutable holder
 * through the private constructor. If any required child is missing, bind throws instead of
 * returning a partial holder, and the exception message names the first missing ID.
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

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pelvelin.simpleflashcards.R;

public final class AdAdmobNativeMediumBinding implements ViewBinding {
  @NonNull
  private final UnifiedNativeAdView rootView;

  @NonNull
  public final TextView adTxt;

  @NonNull
  public final TextView contentadAdvertiser;

  @NonNull
  public final TextView contentadBody;

  @NonNull
  public final TextView contentadCallToAction;

  @NonNull
  public final TextView contentadHeadline;

  @NonNull
  public final ImageView contentadImage;

  @NonNull
  public final ImageView contentadLogo;

  @NonNull
  public final RelativeLayout ll;

  private AdAdmobNativeMediumBinding(@NonNull UnifiedNativeAdView rootView,
      @NonNull TextView adTxt, @NonNull TextView contentadAdvertiser,
      @NonNull TextView contentadBody, @NonNull TextView contentadCallToAction,
      @NonNull TextView contentadHeadline, @NonNull ImageView contentadImage,
      @NonNull ImageView contentadLogo, @NonNull RelativeLayout ll) {
    this.rootView = rootView;
    this.adTxt = adTxt;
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
  public UnifiedNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdmobNativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view; that happens through addView below. So when
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ad_admob_native_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobNativeMediumBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup. The first null result breaks out of this
    // block, and id then still holds the ID of the missing view. For example, if contentad_body is
    // absent, the headline, image, logo and ll lookups never run.
    missingId: {
      id = R.id.ad_txt;
      TextView adTxt = rootView.findViewById(id);
      if (adTxt == null) {
        break missingId;
      }

      id = R.id.contentad_advertiser;
      TextView contentadAdvertiser = rootView.findViewById(id);
      if (contentadAdvertiser == null) {
        break missingId;
      }

      id = R.id.contentad_body;
      TextView contentadBody = rootView.findViewById(id);
      if (contentadBody == null) {
        break missingId;
      }

      id = R.id.contentad_call_to_action;
      TextView contentadCallToAction = rootView.findViewById(id);
      if (contentadCallToAction == null) {
        break missingId;
      }

      id = R.id.contentad_headline;
      TextView contentadHeadline = rootView.findViewById(id);
      if (contentadHeadline == null) {
        break missingId;
      }

      id = R.id.contentad_image;
      ImageView contentadImage = rootView.findViewById(id);
      if (contentadImage == null) {
        break missingId;
      }

      id = R.id.contentad_logo;
      ImageView contentadLogo = rootView.findViewById(id);
      if (contentadLogo == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // layout root is not a UnifiedNativeAdView.
      return new AdAdmobNativeMediumBinding((UnifiedNativeAdView) rootView, adTxt,
          contentadAdvertiser, contentadBody, contentadCallToAction, contentadHeadline,
          contentadImage, contentadLogo, ll);
    }
    // Turns the failing numeric ID into its resource name, so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
