// Stand-in for Google Mobile Ads / AdMob (every ad load fails, as with no network): not served by any registry here; see the class comment.
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads), which is not served here. No ad is ever served:
 * the error reported to the full-screen callbacks; only its code is kept.
 */
public class AdError {
    private final int code;

    public AdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
