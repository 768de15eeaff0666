/*
 * Stores a short text item with an id and a language tag as a Realm object. Its fields carry no
 * @SerializedName, so Gson matches JSON keys to the field names id, lang and text exactly. All
 * access goes through the realmGet$/realmSet$ proxy accessors.
 */
package app.category;

import io.realm.RealmObject;
import io.realm.app_category_TipRealmProxyInterface;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class Tip extends RealmObject implements app_category_TipRealmProxyInterface {

    private String id;
    private String lang;
    private String text;

    /**
     * Mask 7 defaults id, text and lang to null.
     */
    public Tip() {
        this(null, null, null, 7, null);
    }

    /**
     * Argument order is id, text, lang, not the field order id, lang, text. Mixing up text and
     * lang still compiles because both are Strings.
     */
    public Tip(String id, String text, String lang) {
        realmSet$id(id);
        realmSet$text(text);
        realmSet$lang(lang);
    }

    // Uses the default value for every argument whose bit is set in the mask.
    public /* synthetic */ Tip(String id, String text, String lang, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : text, (i & 4) != 0 ? null : lang);
    }

    public final String getId() {
        return realmGet$id();
    }

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final String getText() {
        return realmGet$text();
    }

    public final void setText(String text) {
        realmSet$text(text);
    }

    public final String getLang() {
        return realmGet$lang();
    }

    public final void setLang(String lang) {
        realmSet$lang(lang);
    }

    public String realmGet$id() {
        return this.id;
    }

    public String realmGet$lang() {
        return this.lang;
    }

    public String realmGet$text() {
        return this.text;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$lang(String lang) {
        this.lang = lang;
    }

    public void realmSet$text(String text) {
        this.text = text;
    }
}
