// Stand-in for the Google Mobile Ads SDK (AdMob) before version 20: an interstitial made with the
// activity, loaded at once (posted to the main thread, as the SDK calls back), shown as a full-screen
// "Ad" until the user closes it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad once; the next one needs a new load. */
    public void show() {
        loaded = false;
        FullScreenAds.show((Activity) context, "Ad", () -> {
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }, null);
    }
}
