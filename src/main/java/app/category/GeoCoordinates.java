/*
 * Holds a latitude/longitude pair as a Realm-persistable object. The public getters and setters
 * call the realmGet$/realmSet$ accessors of the proxy interface instead of using the fields
 * directly. Realm's generated proxy overrides these accessors for managed objects, so reads and
 * writes go through it.
 */
package app.category;

import io.realm.RealmObject;
import io.realm.app_category_GeoCoordinatesRealmProxyInterface;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class GeoCoordinates extends RealmObject implements app_category_GeoCoordinatesRealmProxyInterface {

    private double latitude;
    private double longitude;

    /**
     * Realm needs a no-argument constructor; mask 3 sets both bits, so a new object starts at 0.0,
     * 0.0.
     */
    public GeoCoordinates() {
        this(0.0d, 0.0d, 3, (DefaultConstructorMarker) null);
    }

    /**
     * Assigns through the realmSet$ accessors rather than the fields, for the same reason the
     * setters do.
     */
    public GeoCoordinates(double latitude, double longitude) {
        realmSet$latitude(latitude);
        realmSet$longitude(longitude);
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public /* synthetic */ GeoCoordinates(double latitude, double longitude, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? 0.0d : latitude, (i & 2) != 0 ? 0.0d : longitude);
    }

    public final double getLatitude() {
        return realmGet$latitude();
    }

    public final void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public final double getLongitude() {
        return realmGet$longitude();
    }

    public final void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public double realmGet$latitude() {
        return this.latitude;
    }

    public double realmGet$longitude() {
        return this.longitude;
    }

    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }
}
