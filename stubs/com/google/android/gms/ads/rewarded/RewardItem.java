// Stand-in for the Google Mobile Ads SDK (AdMob): what a watched rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
