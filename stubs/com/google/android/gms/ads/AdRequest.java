// Stand-in for Google Mobile Ads / AdMob (every ad load fails, as with no network): not served by any registry here; see the class comment.
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads), which is not served here. No ad is ever served:
 * a request carries nothing, and every load made with it fails as with no network.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
