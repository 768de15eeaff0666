/*
 * Holds wind speed and direction in degrees as a Realm object that Gson fills from the speed and
 * deg keys. The getters and chained setters go through the realmGet$/realmSet$ accessors so that
 * Realm proxies can supply the stored values.
 */
package model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.model_WindRealmProxyInterface;
import com.google.gson.annotations.SerializedName;

public class Wind extends RealmObject implements model_WindRealmProxyInterface {

    public static final String DEG = "deg";
    public static final String SPEED = "speed";

    @SerializedName("speed")
    private float speed;

    @SerializedName("deg")
    private double deg;

    public double getDeg() {
        return realmGet$deg();
    }

    public float getSpeed() {
        return realmGet$speed();
    }

    public Wind() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public double realmGet$deg() {
        return this.deg;
    }

    @Override
    public float realmGet$speed() {
        return this.speed;
    }

    @Override
    public void realmSet$deg(double value) {
        this.deg = value;
    }

    @Override
    public void realmSet$speed(float value) {
        this.speed = value;
    }

    /**
     * Takes an int although the field is a double, so 270 is stored as 270.0.
     */
    public Wind setDeg(int deg) {
        realmSet$deg(deg);
        return this;
    }

    public Wind setSpeed(float speed) {
        realmSet$speed(speed);
        return this;
    }
}
