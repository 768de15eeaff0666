// Stand-in for the Google Mobile Ads SDK (AdMob): a mediation adapter's state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
