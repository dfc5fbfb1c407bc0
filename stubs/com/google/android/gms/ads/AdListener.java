/*
 * Stand-in for the Google Mobile Ads listener, which is not served here: the stand-in ad never
 * calls it.
 */
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
