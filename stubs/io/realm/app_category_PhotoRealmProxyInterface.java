// Stand-in for the app_category_PhotoRealmProxyInterface that Realm's annotation processor generates for app.category.Photo:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface app_category_PhotoRealmProxyInterface {
    String realmGet$createdAt();
    String realmGet$id();
    String realmGet$prefix();
    String realmGet$suffix();
    int realmGet$height();
    int realmGet$width();
    void realmSet$createdAt(String createdAt);
    void realmSet$height(int height);
    void realmSet$id(String id);
    void realmSet$prefix(String prefix);
    void realmSet$suffix(String suffix);
    void realmSet$width(int width);
}
