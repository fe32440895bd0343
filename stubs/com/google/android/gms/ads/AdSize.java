package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' banner sizes (the SDK is not served).
 */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
