/*
 * Carries the prefix and suffix strings of an image URL as a Realm object that Gson fills from the
 * JSON keys named in the annotations. Getters and setters go through the realmGet$/realmSet$ proxy
 * accessors. Neither piece is checked, so either may be null.
 */
package app.category;

import io.realm.RealmObject;
import io.realm.app_category_ImageUrlPartsRealmProxyInterface;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public class ImageUrlParts extends RealmObject implements app_category_ImageUrlPartsRealmProxyInterface {

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("suffix")
    private String suffix;

    /**
     * No-argument form for Realm and Gson; mask 3 selects both defaults, leaving prefix and suffix
     * null.
     */
    public ImageUrlParts() {
        this(null, null, 3, null);
    }

    public ImageUrlParts(String prefix, String suffix) {
        realmSet$prefix(prefix);
        realmSet$suffix(suffix);
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public /* synthetic */ ImageUrlParts(String prefix, String suffix, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : prefix, (i & 2) != 0 ? null : suffix);
    }

    public final String getPrefix() {
        return realmGet$prefix();
    }

    public final void setPrefix(String prefix) {
        realmSet$prefix(prefix);
    }

    public final String getSuffix() {
        return realmGet$suffix();
    }

    public final void setSuffix(String suffix) {
        realmSet$suffix(suffix);
    }

    /**
     * A plain field read; for a managed object, Realm's proxy supplies the value instead.
     */
    public String realmGet$prefix() {
        return this.prefix;
    }

    public String realmGet$suffix() {
        return this.suffix;
    }

    public void realmSet$prefix(String prefix) {
        this.prefix = prefix;
    }

    public void realmSet$suffix(String suffix) {
        this.suffix = suffix;
    }
}
