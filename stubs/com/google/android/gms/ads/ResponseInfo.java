// Stand-in for the Google Mobile Ads SDK (AdMob): the stand-in serves its ads itself, with no
// mediation adapter.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public String getMediationAdapterClassName() {
        return null;
    }
}
