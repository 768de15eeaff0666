// Stand-in for the app_category_OpeningHoursRealmProxyInterface that Realm's annotation processor generates for app.category.OpeningHours:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface app_category_OpeningHoursRealmProxyInterface {
    String realmGet$close();
    String realmGet$open();
    int realmGet$day();
    void realmSet$close(String close);
    void realmSet$day(int day);
    void realmSet$open(String open);
}
