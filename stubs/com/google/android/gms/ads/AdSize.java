// Stand-in for Google Mobile Ads / AdMob (every ad load fails, as with no network): not served by any registry here; see the class comment.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads), which is not served here. No ad is ever served:
 * a banner size. No banner is ever shown, so the size holds nothing.
 */
public final class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
