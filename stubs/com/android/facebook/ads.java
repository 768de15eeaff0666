// Stand-in for the unidentified library class com.android.facebook.ads that MainActivity calls on
// every resume; what the original does is unknown, so this does nothing.
package com.android.facebook;

import android.content.Context;

public final class ads {
    private ads() {
    }

    public static void get(Context context) {
    }
}
