// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for app.category.GeoCoordinates:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface v4_2 {
    double realmGet$latitude();
    double realmGet$longitude();
    void realmSet$latitude(double latitude);
    void realmSet$longitude(double longitude);
}
