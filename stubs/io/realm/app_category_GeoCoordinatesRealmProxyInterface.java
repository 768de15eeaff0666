// Stand-in for the app_category_GeoCoordinatesRealmProxyInterface that Realm's annotation processor generates for app.category.GeoCoordinates:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface app_category_GeoCoordinatesRealmProxyInterface {
    double realmGet$latitude();
    double realmGet$longitude();
    void realmSet$latitude(double latitude);
    void realmSet$longitude(double longitude);
}
