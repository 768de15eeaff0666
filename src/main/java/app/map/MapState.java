/*
 * Holds the map's configuration and event callbacks in holders created by v1_2.e, which are read
 * with getValue and replaced with setValue. Each holder starts with a no-op or default singleton,
 * so a getter returns a usable value before any setter runs. Every setter passes its argument to
 * n_2.h before storing it, and every getter casts the stored value back to the declared type.
 */
package app.map;

import android.location.Location;

import bi.a_2;
import bi.l_2;

import ci.n_2;

import com.google.android.gms.maps.model.LatLng;

import g0.t0_2;
import g0.v1_2;

import g9.i_2;

import qh.z_2;

public final class MapState {
    /**
     * Starts from DefaultConfig.INSTANCE until setConfig replaces it.
     */
    private final t0_2 config$delegate = v1_2.e(DefaultConfig.INSTANCE, null, 2, null);
    private final t0_2 onMapClick$delegate = v1_2.e(NoOpLatLngListener.INSTANCE, null, 2, null);
    private final t0_2 onMapLongClick$delegate = v1_2.e(NoOpLatLngCallback.INSTANCE, null, 2, null);
    private final t0_2 onCameraIdle$delegate = v1_2.e(NoOpAction.INSTANCE, null, 2, null);
    /**
     * Starts as FalseSupplier, whose function returns false until another supplier is set.
     */
    private final t0_2 myLocationEnabled$delegate = v1_2.e(FalseSupplier.INSTANCE, null, 2, null);
    private final t0_2 onLocationChange$delegate = v1_2.e(NoOpLocationListener.INSTANCE, null, 2, null);
    /**
     * Starts as NoOpItemListener, which only checks its argument and returns z_2.a.
     */
    private final t0_2 onMarkerClick$delegate = v1_2.e(NoOpItemListener.INSTANCE, null, 2, null);

    /**
     * The casts hold because each holder is only written through its typed setter or its initial
     * singleton.
     */
    public final MapConfig getConfig() {
        return (MapConfig) this.config$delegate.getValue();
    }

    public final l_2<LatLng, z_2> getOnMapClick() {
        return (l_2) this.onMapClick$delegate.getValue();
    }

    public final a_2<z_2> getOnCameraIdle() {
        return (a_2) this.onCameraIdle$delegate.getValue();
    }

    public final l_2<LatLng, z_2> getOnMapLongClick() {
        return (l_2) this.onMapLongClick$delegate.getValue();
    }

    /**
     * Returns the supplier itself; callers invoke it to read the current boolean.
     */
    public final a_2<Boolean> getMyLocationEnabled() {
        return (a_2) this.myLocationEnabled$delegate.getValue();
    }

    public final l_2<Location, z_2> getOnLocationChange() {
        return (l_2) this.onLocationChange$delegate.getValue();
    }

    public final l_2<i_2, z_2> getOnMarkerClick() {
        return (l_2) this.onMarkerClick$delegate.getValue();
    }

    public final void setConfig(MapConfig mapConfig) {
        n_2.h(mapConfig, "<set-?>");
        this.config$delegate.setValue(mapConfig);
    }

    public final void setOnMapClick(l_2<? super LatLng, z_2> function1) {
        n_2.h(function1, "<set-?>");
        this.onMapClick$delegate.setValue(function1);
    }

    public final void setOnCameraIdle(a_2<z_2> function0) {
        n_2.h(function0, "<set-?>");
        this.onCameraIdle$delegate.setValue(function0);
    }

    public final void setOnMapLongClick(l_2<? super LatLng, z_2> function1) {
        n_2.h(function1, "<set-?>");
        this.onMapLongClick$delegate.setValue(function1);
    }

    public final void setMyLocationEnabled(a_2<Boolean> function0) {
        n_2.h(function0, "<set-?>");
        this.myLocationEnabled$delegate.setValue(function0);
    }

    public final void setOnLocationChange(l_2<? super Location, z_2> function1) {
        n_2.h(function1, "<set-?>");
        this.onLocationChange$delegate.setValue(function1);
    }

    public final void setOnMarkerClick(l_2<? super i_2, z_2> function1) {
        n_2.h(function1, "<set-?>");
        this.onMarkerClick$delegate.setValue(function1);
    }
}
