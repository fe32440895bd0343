package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner view (the SDK is not served): a plain grey 50 dp strip
 * as wide as its parent; loadAd() reports a loaded ad to the listener later on the main looper,
 * unless destroy() came first.
 */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFFB0BEC5);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
