/*
 * Holds ad unit identifiers and fills ad views for the app. Loading the class loads the native
 * library native-lib, whose methods return the full-screen, banner and native unit strings that
 * the static fields capture once. loadBanner builds an AdView sized by getAdSize and hides the
 * shimmer placeholder or the whole container depending on the load result, while populateMedium
 * copies a loaded NativeAd into a NativeAdView laid out with the contentad ids.
 */
package com.pelvelin.simpleflashcards.helpers;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelvelin.simpleflashcards.R;

public class AdConstants {
    static {
        // Has to run before the field initializers below, because static initializers run in
        // textual order and those fields call methods from this library.
        System.loadLibrary("native-lib");
    }
    public static String AD_Full = strADFULL();
    public static String AD_Banner = StrADBANNER();
    public static String AD_Native = strAdNative();
    public static int adCount = 0;
    public static int adLimit = 3;
    public static int adShown = 0;
    private static native String strAdNative();

    private static native String strADFULL();

    public native static String StrADBANNER();



    /**
     * The views are registered first because the getters used next return only what was
     * registered; a layout missing any contentad id leaves a null view that the casts and calls
     * below then use.
     */
    public static void populateMedium(NativeAd unifiedNativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setMediaView((MediaView) adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        adView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());
        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
        NativeAd.Image icon = unifiedNativeAd.getIcon();
        // The icon is optional in a native ad, so its view is hidden when absent and made visible
        // again when present, which matters when the same view is filled more than once.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(unifiedNativeAd);
    }

    public static void loadBanner(Activity activity, final FrameLayout frmContainer, final FrameLayout frmShimmer, FrameLayout frmBanner) {
        try {
            // Ad-free users never get an AdView: the whole container is hidden and no request is
            // made.
            if (AppPref.getIsAdfree(activity)) {
                frmContainer.setVisibility(View.GONE);
                return;
            }
            AdView mAdView = new AdView(activity);
            mAdView.setAdUnitId(AD_Banner);
            frmBanner.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdSize(AdConstants.getAdSize(activity));
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Success hides only the shimmer and leaves the container with the loaded
                    // banner visible, while failure hides the whole container.
                    frmShimmer.setVisibility(View.GONE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    Log.d("banner", "onAdFailedToLoad - " + i.getCode());
                    frmContainer.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Width comes from the current window bounds on Android 11 and later and from the default
     * display's metrics before that, then is divided by density to get dp; for example 1080 px at
     * density 2.75 gives 392.7, cut to 392 dp by the int cast.
     */
    public static AdSize getAdSize(Activity activity) {
        // The ad width is the window width converted to dp.
        float adWidthPixels = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adWidthPixels = activity.getWindowManager().getCurrentWindowMetrics().getBounds().width();
            float density = activity.getResources().getDisplayMetrics().density;
            int adWidth = (int) (adWidthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics(); //creating empty DisplayMetrics Object
            display.getMetrics(outMetrics);
            adWidthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (adWidthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        }
    }
}
