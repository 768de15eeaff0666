// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for model.Wind:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

public interface j4_2 {
    double realmGet$deg();
    float realmGet$speed();
    void realmSet$deg(double value);
    void realmSet$speed(float value);
}
