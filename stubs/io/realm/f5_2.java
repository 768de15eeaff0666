// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for app.category.VenueStats:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface f5_2 {
    int realmGet$totalPhotos();
    int realmGet$totalRatings();
    int realmGet$totalTips();
    void realmSet$totalPhotos(int totalPhotos);
    void realmSet$totalRatings(int totalRatings);
    void realmSet$totalTips(int totalTips);
}
