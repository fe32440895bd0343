/*
 * Holds ad identifier constants and opens Play Store pages: each page is reached by appending a
 * path to one store prefix and sending an ACTION_VIEW intent, and ratingDialog asks before it
 * opens one.
 */
package com.alvevex.sketcheffects.bree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/**
 * Ad ids, and the store links of the home menu.
 */
public class Clare {
    // AdMob's published sample banner unit id
    public static final String AM_BANNER_ON_HOME = "ca-app-pub-3940256099942544/6300978111";
    public static final String TestDeviceID = "TEST_DEVICE_ID";
    public static final String TestDeviceFB = "TEST_DEVICE_FB";
    public static final String FB_INTERSTITIAL = "YOUR_PLACEMENT_ID";

    /**
     * The positive button opens this app's details page; Later has no listener, so the dialog just
     * closes and nothing starts.
     */
    public static void ratingDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate")
                .setMessage("Do you like this app?")
                .setPositiveButton("Rate", (dialog, which) -> store(activity, "details?id=" + activity.getPackageName()))
                .setNegativeButton("Later", null)
                .show();
    }

    public static void moreApps(Activity activity) {
        store(activity, "developer?id=Alvevex");
    }

    public static void store(Activity activity, String page) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page)));
    }
}
