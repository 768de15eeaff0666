// Stand-in for the model_WeatherMainRealmProxyInterface that Realm's annotation processor generates for model.WeatherMain:
// the accessors through which a managed proxy would read and write the fields.
package io.realm;

public interface model_WeatherMainRealmProxyInterface {
    double realmGet$pressure();
    float realmGet$temp();
    float realmGet$temp_max();
    float realmGet$temp_min();
    int realmGet$humidity();
    void realmSet$humidity(int value);
    void realmSet$pressure(double value);
    void realmSet$temp(float value);
    void realmSet$temp_max(float value);
    void realmSet$temp_min(float value);
}
