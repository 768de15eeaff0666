// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for app.category.ImageUrlParts:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface z4_2 {
    String realmGet$prefix();
    String realmGet$suffix();
    void realmSet$prefix(String prefix);
    void realmSet$suffix(String suffix);
}
