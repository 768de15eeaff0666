package app.category;

import io.realm.internal.o_2;
import io.realm.app_category_GeocodesRealmProxyInterface;
import io.realm.t2_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class Geocodes extends t2_2 implements app_category_GeocodesRealmProxyInterface {
    private GeoCoordinates main;

    public final GeoCoordinates getMain() {
        return this.realmGet$main();
    }

    public final void setMain(GeoCoordinates main) {
        this.realmSet$main(main);
    }

    public Geocodes(GeoCoordinates main) {
        super();
        if (this instanceof o_2) {
            ((o_2)this).b();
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
     * Only bit 1 of defaultsMask is read; when set, main becomes null. The no-argument constructor
     * sets it, so Place reads 0.0 latitude and longitude from such a Geocodes.
     */
    public Geocodes(GeoCoordinates main, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : main);
        if (this instanceof o_2) {
            ((o_2)this).b();
        }
    }

    public Geocodes() {
        this(null, 1, null);
        if (this instanceof o_2) {
            ((o_2)this).b();
        }
    }
}
