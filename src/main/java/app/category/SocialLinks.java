/*
 * Holds social account identifiers for Facebook, Twitter and Instagram as a Realm object that Gson
 * fills from JSON. Each value is an optional string: nothing is validated or required, and a key
 * missing from the JSON leaves its field null. Getters and setters go through the
 * realmGet$/realmSet$ proxy accessors, so Realm-managed copies read from storage.
 */
package app.category;

import io.realm.RealmObject;
import io.realm.app_category_SocialLinksRealmProxyInterface;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public class SocialLinks extends RealmObject implements app_category_SocialLinksRealmProxyInterface {

    /**
     * The JSON key is facebook_id, while the other two keys match their field names.
     */
    @SerializedName("facebook_id")
    private String facebookId;

    @SerializedName("twitter")
    private String twitter;

    @SerializedName("instagram")
    private String instagram;

    /**
     * Mask 7 picks all three defaults, so every link starts null.
     */
    public SocialLinks() {
        this(null, null, null, 7, null);
    }

    /**
     * Argument order is facebookId, twitter, instagram. All three are Strings, so a call with
     * swapped arguments still compiles.
     */
    public SocialLinks(String facebookId, String twitter, String instagram) {
        realmSet$facebookId(facebookId);
        realmSet$twitter(twitter);
        realmSet$instagram(instagram);
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public /* synthetic */ SocialLinks(String facebookId, String twitter, String instagram, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : facebookId, (i & 2) != 0 ? null : twitter, (i & 4) != 0 ? null : instagram);
    }

    public final String getFacebookId() {
        return realmGet$facebookId();
    }

    public final void setFacebookId(String facebookId) {
        realmSet$facebookId(facebookId);
    }

    public final String getTwitter() {
        return realmGet$twitter();
    }

    public final void setTwitter(String twitter) {
        realmSet$twitter(twitter);
    }

    public final String getInstagram() {
        return realmGet$instagram();
    }

    public final void setInstagram(String instagram) {
        realmSet$instagram(instagram);
    }

    public String realmGet$facebookId() {
        return this.facebookId;
    }

    public String realmGet$instagram() {
        return this.instagram;
    }

    public String realmGet$twitter() {
        return this.twitter;
    }

    public void realmSet$facebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void realmSet$instagram(String instagram) {
        this.instagram = instagram;
    }

    public void realmSet$twitter(String twitter) {
        this.twitter = twitter;
    }
}
