/*
 * Holds one Wikipedia-style geographic entry (URL, feature, summary text and country code) as a
 * Realm object filled by Gson. All access goes through the realmGet$/realmSet$ accessors so that a
 * Realm proxy can serve the stored values. The six-argument constructor applies per-argument
 * defaults chosen by a bit mask, and the no-argument constructor uses it with every default.
 */
package model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.realm.RealmObject;
import io.realm.model_WikiEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import com.google.gson.annotations.SerializedName;

public class WikiEntry extends RealmObject implements model_WikiEntryRealmProxyInterface {

    @SerializedName("wikipediaUrl")
    private String wikipediaUrl;

    @SerializedName("feature")
    private String feature;

    /**
     * The JSON key is "summary", but the value is kept and exposed as description.
     */
    @SerializedName("summary")
    private String description;

    @SerializedName("countryCode")
    private String countryCode;

    public final String getCountryCode() {
        return realmGet$countryCode();
    }

    public final String getDescription() {
        return realmGet$description();
    }

    public final String getFeature() {
        return realmGet$feature();
    }

    public final String getWikipediaUrl() {
        return realmGet$wikipediaUrl();
    }

    @Override
    public String realmGet$countryCode() {
        return this.countryCode;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public String realmGet$feature() {
        return this.feature;
    }

    @Override
    public String realmGet$wikipediaUrl() {
        return this.wikipediaUrl;
    }

    @Override
    public void realmSet$countryCode(String value) {
        this.countryCode = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$feature(String value) {
        this.feature = value;
    }

    @Override
    public void realmSet$wikipediaUrl(String value) {
        this.wikipediaUrl = value;
    }

    /**
     * Unlike the setters in WeatherMain and Wind, these return void and cannot be chained.
     */
    public final void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
    }

    public final void setDescription(String description) {
        realmSet$description(description);
    }

    public final void setFeature(String feature) {
        realmSet$feature(feature);
    }

    public final void setWikipediaUrl(String wikipediaUrl) {
        realmSet$wikipediaUrl(wikipediaUrl);
    }

    public WikiEntry() {
        // Mask 15 is 1|2|4|8, so all four defaults apply: wikipediaUrl null, feature "",
        // description null and countryCode "".
        this(null, null, null, null, 15, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public WikiEntry(String wikipediaUrl, String feature, String description, String countryCode) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // The values are set through the realmSet$ methods after context injection, so a proxy's
        // overridden setters handle them.
        this.realmSet$wikipediaUrl(wikipediaUrl);
        this.realmSet$feature(feature);
        this.realmSet$description(description);
        this.realmSet$countryCode(countryCode);
    }

    // Each bit set in defaultsMask replaces the matching argument with its default value
    public WikiEntry(String wikipediaUrl, String feature, String description, String countryCode, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 6 (2|4) replaces feature with "" and description with null, and keeps
        // the given wikipediaUrl and countryCode.
        this((defaultsMask & 1) != 0 ? null : wikipediaUrl,
                (defaultsMask & 2) != 0 ? "" : feature,
                (defaultsMask & 4) != 0 ? null : description,
                (defaultsMask & 8) != 0 ? "" : countryCode);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
