// Stand-in for Google Mobile Ads / AdMob (every ad load fails, as with no network): not served by any registry here; see the class comment.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the old native ad root of Google Mobile Ads (com.google.android.gms.ads.formats),
 * which is not served here. Only a view type, a plain FrameLayout, so that the old ad layout that
 * AdAdmobNativeMediumBinding binds can be inflated; it shows nothing.
 */
public class UnifiedNativeAdView extends FrameLayout {

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
