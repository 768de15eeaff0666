/*
 * Describes one day's opening window, a day number with open and close strings, as a Realm object
 * that Gson reads from JSON. Values are stored as given. Day is not range-checked and the open and
 * close strings are not parsed, so their format is whatever the source sends. All access goes
 * through the realmGet$/realmSet$ proxy accessors.
 */
package app.category;

import io.realm.RealmObject;
import io.realm.app_category_OpeningHoursRealmProxyInterface;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public class OpeningHours extends RealmObject implements app_category_OpeningHoursRealmProxyInterface {

    @SerializedName("close")
    private String close;

    @SerializedName("day")
    private int day;

    @SerializedName("open")
    private String open;

    /**
     * Mask 7 covers all three bits, so close and open start null and day starts at 0.
     */
    public OpeningHours() {
        this(null, 0, null, 7, null);
    }

    /**
     * Argument order is close, day, open, with close first. Swapping the two strings still
     * compiles because both are String.
     */
    public OpeningHours(String close, int day, String open) {
        realmSet$close(close);
        realmSet$day(day);
        realmSet$open(open);
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public /* synthetic */ OpeningHours(String close, int day, String open, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : close, (mask & 2) != 0 ? 0 : day, (mask & 4) != 0 ? null : open);
    }

    public final String getClose() {
        return realmGet$close();
    }

    public final void setClose(String close) {
        realmSet$close(close);
    }

    public final int getDay() {
        return realmGet$day();
    }

    public final void setDay(int day) {
        realmSet$day(day);
    }

    public final String getOpen() {
        return realmGet$open();
    }

    public final void setOpen(String open) {
        realmSet$open(open);
    }

    public String realmGet$close() {
        return this.close;
    }

    public int realmGet$day() {
        return this.day;
    }

    public String realmGet$open() {
        return this.open;
    }

    public void realmSet$close(String close) {
        this.close = close;
    }

    public void realmSet$day(int day) {
        this.day = day;
    }

    public void realmSet$open(String open) {
        this.open = open;
    }
}
