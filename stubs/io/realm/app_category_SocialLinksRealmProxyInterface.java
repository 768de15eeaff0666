// Stand-in for the app_category_SocialLinksRealmProxyInterface that Realm's annotation processor generates for app.category.SocialLinks:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

import app.category.*;

public interface app_category_SocialLinksRealmProxyInterface {
    String realmGet$facebookId();
    String realmGet$instagram();
    String realmGet$twitter();
    void realmSet$facebookId(String facebookId);
    void realmSet$instagram(String instagram);
    void realmSet$twitter(String twitter);
}
