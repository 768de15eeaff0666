// Stand-in for the app_category_GeocodesRealmProxyInterface that Realm's annotation processor generates for app.category.Geocodes:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface app_category_GeocodesRealmProxyInterface {
    GeoCoordinates realmGet$main();
    void realmSet$main(GeoCoordinates main);
}
