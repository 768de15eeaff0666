// Stand-in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor: a marker image,
// either a bitmap or the default marker in a hue.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** The marker's bitmap, or null for the default marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The default marker's hue in degrees (0 = red). */
    public float getHue() {
        return hue;
    }
}
