// Stand-in for the app_category_CategoryRealmProxyInterface that Realm's annotation processor generates for app.category.Category:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface app_category_CategoryRealmProxyInterface {
    ImageUrlParts realmGet$icon();
    String realmGet$name();
    int realmGet$id();
    void realmSet$icon(ImageUrlParts imageUrlParts);
    void realmSet$id(int i);
    void realmSet$name(String str);
}
