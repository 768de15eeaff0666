/*
 * Models a place's opening hours as a Realm object that Gson fills from the display, regular and
 * seasonal JSON keys. Place.getPlaceStatus reads the regular list by weekday and returns the
 * nested OpenStatus values. Every field access goes through the realmGet$/realmSet$ accessors.
 * Constructors inject the Realm object context, when the instance is a proxy, before any value is
 * set.
 */
package app.category;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.app_category_HoursRealmProxyInterface;
import io.realm.RealmObject;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class Hours extends RealmObject implements app_category_HoursRealmProxyInterface {

    @SerializedName("display")
    private String display;

    @SerializedName("regular")
    private RealmList<OpeningHours> regular;

    @SerializedName("seasonal")
    private RealmList<String> seasonal;

    public final String getDisplay() {
        return this.realmGet$display();
    }

    public final void setDisplay(String display) {
        this.realmSet$display(display);
    }

    public final RealmList<OpeningHours> getRegular() {
        return this.realmGet$regular();
    }

    /**
     * Rejects a null list, as setSeasonal does too; only the realmSet$ accessor below stores a
     * null as given.
     */
    public final void setRegular(RealmList<OpeningHours> regular) {
        Intrinsics.checkNotNullParameter(regular, "<set-?>");
        this.realmSet$regular(regular);
    }

    public final RealmList<String> getSeasonal() {
        return this.realmGet$seasonal();
    }

    public final void setSeasonal(RealmList<String> seasonal) {
        Intrinsics.checkNotNullParameter(seasonal, "<set-?>");
        this.realmSet$seasonal(seasonal);
    }

    public Hours(String display, RealmList<OpeningHours> regular, RealmList<String> seasonal) {
        super();
        // Both lists must be non-null, while display may be null.
        Intrinsics.checkNotNullParameter(regular, "regular");
        Intrinsics.checkNotNullParameter(seasonal, "seasonal");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        this.realmSet$display(display);
        this.realmSet$regular(regular);
        this.realmSet$seasonal(seasonal);
    }

    @Override
    public String realmGet$display() {
        return this.display;
    }

    @Override
    public RealmList realmGet$regular() {
        return this.regular;
    }

    @Override
    public RealmList realmGet$seasonal() {
        return this.seasonal;
    }

    @Override
    public void realmSet$display(String display) {
        this.display = display;
    }

    @Override
    public void realmSet$regular(RealmList regular) {
        this.regular = regular;
    }

    @Override
    public void realmSet$seasonal(RealmList seasonal) {
        this.seasonal = seasonal;
    }

    /**
     * Each set bit of defaultsMask replaces one argument. Bit 1 makes display null, and bits 2 and
     * 4 give regular and seasonal a new empty RealmList.
     */
    public Hours(String display, RealmList regular, RealmList seasonal, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : display, (defaultsMask & 2) != 0 ? new RealmList() : regular,
                (defaultsMask & 4) != 0 ? new RealmList() : seasonal);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    public Hours() {
        // Mask 7 sets all three bits, so this form yields a null display and two empty lists.
        // Place uses the same call for its default hours.
        this(null, null, null, 7, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

    }

    /**
     * Result of Place.getPlaceStatus; a place whose hours are null counts as OPEN.
     */
    public enum OpenStatus {
        OPEN,
        CLOSED
    }
}
