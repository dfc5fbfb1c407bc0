/*
 * Stand-in for the Google Mobile Ads interstitial, which is not served here and is not rebuilt:
 * it never loads nor holds an ad, so the editor goes straight on after a save.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Does nothing here, unlike the Mobile Ads SDK, which requests an ad and reports the outcome
     * to the listener.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoading() {
        return false;
    }

    /**
     * Always false here, so show() is never reached; the SDK returns true once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
