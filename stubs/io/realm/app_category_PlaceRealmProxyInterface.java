// Stand-in for the app_category_PlaceRealmProxyInterface that Realm's annotation processor generates for app.category.Place:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

/**
 * Declares a getter and a setter for each of seventeen place fields, three of which are lists
 * typed as raw RealmList.
 */
public interface app_category_PlaceRealmProxyInterface {
    Geocodes realmGet$geocodes();
    Hours realmGet$hours();
    SocialLinks realmGet$socialMedia();
    String realmGet$description();
    String realmGet$fsqId();
    String realmGet$link();
    String realmGet$name();
    String realmGet$tel();
    String realmGet$website();
    VenueAddress realmGet$location();
    VenueStats realmGet$stats();
    boolean realmGet$isPlaceholder();
    double realmGet$rating();
    int realmGet$distance();
    RealmList realmGet$categories();
    RealmList realmGet$photos();
    RealmList realmGet$tips();
    void realmSet$categories(RealmList categories);
    void realmSet$description(String description);
    void realmSet$distance(int distance);
    void realmSet$fsqId(String fsqId);
    void realmSet$geocodes(Geocodes geocodes);
    void realmSet$hours(Hours hours);
    void realmSet$isPlaceholder(boolean isPlaceholder);
    void realmSet$link(String link);
    void realmSet$location(VenueAddress location);
    void realmSet$name(String name);
    void realmSet$photos(RealmList photos);
    void realmSet$rating(double rating);
    void realmSet$socialMedia(SocialLinks socialMedia);
    void realmSet$stats(VenueStats stats);
    void realmSet$tel(String tel);
    void realmSet$tips(RealmList tips);
    void realmSet$website(String website);
}
