// Stand-in for the Google Mobile Ads SDK (AdMob): a rewarded ad loads at once and shows a
// full-screen "Ad"; closing it counts as watched, so the reward is granted before the dismissal.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private final ResponseInfo responseInfo = new ResponseInfo();

    /**
     * Always succeeds, ignoring unit and request; the SDK may call onAdFailedToLoad instead.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        com.google.android.gms.ads.FullScreenAds.show(activity, "Rewarded Ad", () -> {
            // Fixed reward of 1 "reward"; the SDK grants the ad unit's configured amount and type.
            listener.onUserEarnedReward(new RewardItem() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @Override
                public String getType() {
                    return "reward";
                }
            });
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        }, fullScreenContentCallback);
    }
}
