// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for app.category.OpeningHours:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface x4_2 {
    String realmGet$close();
    String realmGet$open();
    int realmGet$day();
    void realmSet$close(String close);
    void realmSet$day(int day);
    void realmSet$open(String open);
}
