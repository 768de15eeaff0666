// Stand-in for the model_WikiEntryRealmProxyInterface that Realm's annotation processor generates for model.WikiEntry:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

public interface model_WikiEntryRealmProxyInterface {
    String realmGet$countryCode();
    String realmGet$description();
    String realmGet$feature();
    String realmGet$wikipediaUrl();
    void realmSet$countryCode(String value);
    void realmSet$description(String value);
    void realmSet$feature(String value);
    void realmSet$wikipediaUrl(String value);
}
