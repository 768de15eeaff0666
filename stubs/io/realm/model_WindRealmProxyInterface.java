// Stand-in for the model_WindRealmProxyInterface that Realm's annotation processor generates for model.Wind:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

public interface model_WindRealmProxyInterface {
    double realmGet$deg();
    float realmGet$speed();
    void realmSet$deg(double value);
    void realmSet$speed(float value);
}
