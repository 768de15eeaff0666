/*
 * One-argument function singleton used as MapState's starting onMapLongClick value. It only passes
 * the LatLng argument to n_2.h and returns z_2.a.
 */
package app.map;

import bi.l_2;

import ci.n_2;
import ci.o_2;

import com.google.android.gms.maps.model.LatLng;

import qh.z_2;

final class NoOpLatLngCallback extends o_2 implements l_2 {
    public static final NoOpLatLngCallback INSTANCE = new NoOpLatLngCallback();

    NoOpLatLngCallback() {
        super(1);
    }

    public final void handleLatLng(LatLng latLng) {
        n_2.h(latLng, "it");
    }

    @Override
    public Object invoke(Object obj) {
        handleLatLng((LatLng) obj);
        return z_2.a;
    }
}
