/*
 * Creates an interstitial, attaches a listener that shows it once it has loaded, then starts
 * loading.
 */
package com.alvevex.sketcheffects.bree;

import com.alvevex.sketcheffects.Emily.Chloe;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

/**
 * Facebook Audience Network interstitial, shown as soon as it has loaded.
 */
public class Elizabeth {
    static InterstitialAd interstitialAd;

    public static void loadADAudiounce() {
        // Chloe.activity is set only in Chloe.onCreate, so this must run after the home activity
        // is created.
        interstitialAd = new InterstitialAd(Chloe.activity, Clare.FB_INTERSTITIAL);
        interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd();
    }
}
