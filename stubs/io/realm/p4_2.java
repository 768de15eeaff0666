// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for app.category.Geocodes:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface p4_2 {
    GeoCoordinates realmGet$main();
    void realmSet$main(GeoCoordinates main);
}
