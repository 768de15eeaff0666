/*
 * One-argument function singleton used as MapState's starting onLocationChange value. It only
 * passes the Location argument to n_2.h and returns z_2.a.
 */
package app.map;

import android.location.Location;

import bi.l_2;

import ci.n_2;
import ci.o_2;

import qh.z_2;

final class NoOpLocationListener extends o_2 implements l_2 {
    public static final NoOpLocationListener INSTANCE = new NoOpLocationListener();

    NoOpLocationListener() {
        super(1);
    }

    public final void handleLocation(Location location) {
        n_2.h(location, "it");
    }

    @Override
    public Object invoke(Object obj) {
        handleLocation((Location) obj);
        return z_2.a;
    }
}
