/*
 * Models a photo record as a Realm object that Gson fills from JSON: an id, a creation time, URL
 * prefix and suffix, and pixel size. It also builds a display URL from those parts. Prefix and
 * suffix are guarded against null at construction and in their setters, while id and createdAt may
 * be null. getPhotoUrl reads the stored parts through the proxy accessors, so it reflects the
 * latest setter or database values.
 */
package app.category;

import io.realm.RealmObject;
import io.realm.app_category_PhotoRealmProxyInterface;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public class Photo extends RealmObject implements app_category_PhotoRealmProxyInterface {

    @SerializedName("id")
    private String id;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("suffix")
    private String suffix;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    public Photo() {
        // Mask 63 sets all six bits. Id and createdAt become null, prefix and suffix become the
        // empty string so the null checks pass, and width and height become 0.
        this(null, null, null, null, 0, 0, 63, null);
    }

    public Photo(String id, String createdAt, String prefix, String suffix, int width, int height) {
        super();
        // Throws before any field is set if prefix or suffix is null; the other four values are
        // stored unchecked.
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        realmSet$id(id);
        realmSet$createdAt(createdAt);
        realmSet$prefix(prefix);
        realmSet$suffix(suffix);
        realmSet$width(width);
        realmSet$height(height);
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public /* synthetic */ Photo(String id, String createdAt, String prefix, String suffix, int width, int height, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : createdAt, (i & 4) != 0 ? "" : prefix, (i & 8) != 0 ? "" : suffix, (i & 16) != 0 ? 0 : width, (i & 32) != 0 ? 0 : height);
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final String getCreatedAt() {
        return realmGet$createdAt();
    }

    public final void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public final String getPrefix() {
        return realmGet$prefix();
    }

    public final void setPrefix(String prefix) {
        // Keeps the non-null rule for prefix after construction; setSuffix does the same for
        // suffix.
        Intrinsics.checkNotNullParameter(prefix, "<set-?>");
        realmSet$prefix(prefix);
    }

    public final String getSuffix() {
        return realmGet$suffix();
    }

    public final void setSuffix(String suffix) {
        Intrinsics.checkNotNullParameter(suffix, "<set-?>");
        realmSet$suffix(suffix);
    }

    public final int getWidth() {
        return realmGet$width();
    }

    public final void setWidth(int width) {
        realmSet$width(width);
    }

    public final int getHeight() {
        return realmGet$height();
    }

    public final void setHeight(int height) {
        realmSet$height(height);
    }

    /**
     * Joins prefix, "WIDTHxHEIGHT" and suffix with no separator added. For example, prefix "p/",
     * width 100, height 200 and suffix "/s" give "p/100x200/s". A default Photo gives "0x0", since
     * both string parts are empty.
     */
    public final String getPhotoUrl() {
        String sb = new StringBuilder(realmGet$prefix()).append(realmGet$width() + "x" + realmGet$height()).append(realmGet$suffix()).toString();
        // The StringBuilder result is never null, so this check only asserts what toString already
        // guarantees.
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(prefix)\n  \u2026)\n            .toString()");
        return sb;
    }

    public String realmGet$createdAt() {
        return this.createdAt;
    }

    public int realmGet$height() {
        return this.height;
    }

    public String realmGet$id() {
        return this.id;
    }

    public String realmGet$prefix() {
        return this.prefix;
    }

    public String realmGet$suffix() {
        return this.suffix;
    }

    public int realmGet$width() {
        return this.width;
    }

    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void realmSet$height(int height) {
        this.height = height;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$prefix(String prefix) {
        this.prefix = prefix;
    }

    public void realmSet$suffix(String suffix) {
        this.suffix = suffix;
    }

    public void realmSet$width(int width) {
        this.width = width;
    }
}
