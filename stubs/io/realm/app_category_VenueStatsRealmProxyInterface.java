// Stand-in for the app_category_VenueStatsRealmProxyInterface that Realm's annotation processor generates for app.category.VenueStats:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface app_category_VenueStatsRealmProxyInterface {
    int realmGet$totalPhotos();
    int realmGet$totalRatings();
    int realmGet$totalTips();
    void realmSet$totalPhotos(int totalPhotos);
    void realmSet$totalRatings(int totalRatings);
    void realmSet$totalTips(int totalTips);
}
