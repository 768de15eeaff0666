// Stand-in for the app_category_ImageUrlPartsRealmProxyInterface that Realm's annotation processor generates for app.category.ImageUrlParts:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface app_category_ImageUrlPartsRealmProxyInterface {
    String realmGet$prefix();
    String realmGet$suffix();
    void realmSet$prefix(String prefix);
    void realmSet$suffix(String suffix);
}
