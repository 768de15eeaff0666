/*
 * Keeps three counters, the photo, rating and tip totals, as a Realm object that Gson fills from
 * the snake_case JSON keys in the annotations. The counts are plain ints stored as received.
 * Nothing checks for negative values or keeps them in step with any list of photos or tips. Access
 * goes through the realmGet$/realmSet$ proxy accessors.
 */
package app.category;

import io.realm.RealmObject;
import io.realm.app_category_VenueStatsRealmProxyInterface;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public class VenueStats extends RealmObject implements app_category_VenueStatsRealmProxyInterface {

    @SerializedName("total_photos")
    private int totalPhotos;

    @SerializedName("total_ratings")
    private int totalRatings;

    @SerializedName("total_tips")
    private int totalTips;

    /**
     * Mask 7 sets all three bits, so every total starts at 0. A key absent from the JSON therefore
     * reads as 0, not as missing.
     */
    public VenueStats() {
        this(0, 0, 0, 7, null);
    }

    /**
     * All three arguments are ints in the order photos, ratings, tips, so a call with swapped
     * arguments still compiles.
     */
    public VenueStats(int totalPhotos, int totalRatings, int totalTips) {
        realmSet$totalPhotos(totalPhotos);
        realmSet$totalRatings(totalRatings);
        realmSet$totalTips(totalTips);
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public /* synthetic */ VenueStats(int totalPhotos, int totalRatings, int totalTips, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : totalPhotos, (mask & 2) != 0 ? 0 : totalRatings, (mask & 4) != 0 ? 0 : totalTips);
    }

    public final int getTotalPhotos() {
        return realmGet$totalPhotos();
    }

    public final void setTotalPhotos(int totalPhotos) {
        realmSet$totalPhotos(totalPhotos);
    }

    public final int getTotalRatings() {
        return realmGet$totalRatings();
    }

    public final void setTotalRatings(int totalRatings) {
        realmSet$totalRatings(totalRatings);
    }

    public final int getTotalTips() {
        return realmGet$totalTips();
    }

    public final void setTotalTips(int totalTips) {
        realmSet$totalTips(totalTips);
    }

    public int realmGet$totalPhotos() {
        return this.totalPhotos;
    }

    public int realmGet$totalRatings() {
        return this.totalRatings;
    }

    public int realmGet$totalTips() {
        return this.totalTips;
    }

    public void realmSet$totalPhotos(int totalPhotos) {
        this.totalPhotos = totalPhotos;
    }

    public void realmSet$totalRatings(int totalRatings) {
        this.totalRatings = totalRatings;
    }

    public void realmSet$totalTips(int totalTips) {
        this.totalTips = totalTips;
    }
}
