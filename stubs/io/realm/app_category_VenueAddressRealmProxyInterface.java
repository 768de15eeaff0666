// Stand-in for the app_category_VenueAddressRealmProxyInterface that Realm's annotation processor generates for app.category.VenueAddress:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface app_category_VenueAddressRealmProxyInterface {
    RealmList realmGet$neighborhood();
    String realmGet$address();
    String realmGet$adminRegion();
    String realmGet$country();
    String realmGet$formattedAddress();
    String realmGet$locality();
    String realmGet$postcode();
    String realmGet$region();
    void realmSet$address(String address);
    void realmSet$adminRegion(String adminRegion);
    void realmSet$country(String country);
    void realmSet$formattedAddress(String formattedAddress);
    void realmSet$locality(String locality);
    void realmSet$neighborhood(RealmList neighborhood);
    void realmSet$postcode(String postcode);
    void realmSet$region(String region);
}
