// Stand-in for the app_category_HoursRealmProxyInterface that Realm's annotation processor generates for app.category.Hours:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface app_category_HoursRealmProxyInterface {
    String realmGet$display();
    RealmList realmGet$regular();
    RealmList realmGet$seasonal();
    void realmSet$display(String display);
    void realmSet$regular(RealmList regular);
    void realmSet$seasonal(RealmList seasonal);
}
