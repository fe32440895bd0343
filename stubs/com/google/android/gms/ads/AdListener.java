package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad listener (the SDK is not served).
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
