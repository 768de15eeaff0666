/*
 * Holds one weather reading's temperature, minimum and maximum temperature, pressure and humidity
 * as a Realm object that Gson fills from the matching JSON keys. The public getters and chained
 * setters go through the realmGet$/realmSet$ accessors instead of the fields, so a Realm proxy
 * subclass that overrides those accessors serves the stored data. The string constants repeat the
 * serialized key names.
 */
package model;

import io.realm.RealmObject;
import io.realm.model_WeatherMainRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class WeatherMain extends RealmObject implements model_WeatherMainRealmProxyInterface {

    public static final String HUMIDITY = "humidity";
    public static final String TEMP = "temp";
    public static final String TEMP_MIN = "temp_min";
    public static final String TEMP_MAX = "temp_max";
    public static final String PRESSURE = "pressure";

    @SerializedName("temp")
    private float temp;

    @SerializedName("temp_min")
    private float temp_min;

    @SerializedName("temp_max")
    private float temp_max;

    @SerializedName("pressure")
    private double pressure;

    @SerializedName("humidity")
    private int humidity;

    public int getHumidity() {
        return realmGet$humidity();
    }

    public double getPressure() {
        return realmGet$pressure();
    }

    public float getTemp() {
        return realmGet$temp();
    }

    public float getTemp_max() {
        return realmGet$temp_max();
    }

    public float getTemp_min() {
        return realmGet$temp_min();
    }

    /**
     * Only a proxy instance gets its object context injected; a plain unmanaged instance skips
     * this step.
     */
    public WeatherMain() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These bodies read and write the plain fields, which matters only for unmanaged objects,
     * because Realm proxies override the accessors.
     */
    @Override
    public int realmGet$humidity() {
        return this.humidity;
    }

    @Override
    public double realmGet$pressure() {
        return this.pressure;
    }

    @Override
    public float realmGet$temp() {
        return this.temp;
    }

    @Override
    public float realmGet$temp_max() {
        return this.temp_max;
    }

    @Override
    public float realmGet$temp_min() {
        return this.temp_min;
    }

    @Override
    public void realmSet$humidity(int value) {
        this.humidity = value;
    }

    @Override
    public void realmSet$pressure(double value) {
        this.pressure = value;
    }

    @Override
    public void realmSet$temp(float value) {
        this.temp = value;
    }

    @Override
    public void realmSet$temp_max(float value) {
        this.temp_max = value;
    }

    @Override
    public void realmSet$temp_min(float value) {
        this.temp_min = value;
    }

    /**
     * Each setter returns this so calls can chain, for example new
     * WeatherMain().setTemp(20f).setHumidity(60).
     */
    public WeatherMain setHumidity(int humidity) {
        realmSet$humidity(humidity);
        return this;
    }

    /**
     * Takes an int although the field is a double, so 1013 is stored as 1013.0 and a fractional
     * value cannot be passed here.
     */
    public WeatherMain setPressure(int pressure) {
        realmSet$pressure(pressure);
        return this;
    }

    public WeatherMain setTemp(float temp) {
        realmSet$temp(temp);
        return this;
    }

    public WeatherMain setTemp_max(float temp_max) {
        realmSet$temp_max(temp_max);
        return this;
    }

    public WeatherMain setTemp_min(float temp_min) {
        realmSet$temp_min(temp_min);
        return this;
    }
}
