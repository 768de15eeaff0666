/*
 * Holds a place's main GeoCoordinates as a Realm object, which Place reads for its latitude and
 * longitude. Reads and writes of main go through the realmGet$/realmSet$ accessors. Each
 * constructor calls realm$injectObjectContext when the instance is a RealmObjectProxy.
 */
package app.category;

import io.realm.internal.RealmObjectProxy;
import io.realm.app_category_GeocodesRealmProxyInterface;
import io.realm.RealmObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class Geocodes extends RealmObject implements app_category_GeocodesRealmProxyInterface {
    private GeoCoordinates main;

    public final GeoCoordinates getMain() {
        return this.realmGet$main();
    }

    public final void setMain(GeoCoordinates main) {
        this.realmSet$main(main);
    }

    public Geocodes(GeoCoordinates main) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$main(main);
    }

    @Override
    public GeoCoordinates realmGet$main() {
        return this.main;
    }

    @Override
    public void realmSet$main(GeoCoordinates main) {
        this.main = main;
    }

    /**
     * Bit 1 of defaultsMask swaps the given main for null. The no-argument constructor passes mask
     * 1, so it builds a Geocodes with no coordinates.
     */
    public Geocodes(GeoCoordinates main, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : main);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Geocodes() {
        this(null, 1, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
