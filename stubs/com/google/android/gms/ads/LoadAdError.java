// Stand-in for Google Mobile Ads / AdMob (every ad load fails, as with no network): not served by any registry here; see the class comment.
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads), which is not served here. No ad is ever served:
 * the error every load reports, with code 2, the network error code: the stand-in answers as a
 * device with no network would.
 */
public final class LoadAdError extends AdError {
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    public LoadAdError() {
        super(ERROR_CODE_NETWORK_ERROR);
    }
}
