// Stand-in for the app_category_TipRealmProxyInterface that Realm's annotation processor generates for app.category.Tip:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface app_category_TipRealmProxyInterface {
    String realmGet$id();
    String realmGet$lang();
    String realmGet$text();
    void realmSet$id(String id);
    void realmSet$lang(String lang);
    void realmSet$text(String text);
}
