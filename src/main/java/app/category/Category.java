/*
 * Realm-persisted, Gson-mapped category record holding an id, a name and an icon, plus a
 * CategoryGroup enum that sorts categories into a few groups. Public getters and setters go
 * through the realmGet$/realmSet$ methods instead of the fields, so a Realm proxy subclass can
 * take over storage. CategoryGroup.Companion.getFromCategory first looks for an exact id match,
 * then falls back to two-character prefixes built by CategoryPrefixKt.toCategoryPrefix.
 */
package app.category;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.app_category_CategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class Category extends RealmObject implements app_category_CategoryRealmProxyInterface {

    @SerializedName("icon")
    private ImageUrlParts icon;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Mask 7 sets bits 1, 2 and 4, so every argument takes its default: id 0, name null, icon new
     * ImageUrlParts(null, null, 3, null).
     */
    public Category() {
        this(0, null, null, 7, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters read through realmGet$, so on a proxy instance the value comes from the proxy's
     * override.
     */
    public final ImageUrlParts getIcon() {
        return realmGet$icon();
    }

    public final int getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    /**
     * Values are stored through realmSet$, which a proxy can override to write somewhere other
     * than these fields.
     */
    public Category(int id, String name, ImageUrlParts icon) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$icon(icon);
    }

    /**
     * Each set bit of i replaces one argument with its default: 1 for id (0), 2 for name (null), 4
     * for icon (a new ImageUrlParts). For example, i = 4 keeps the given id and name and builds a
     * fresh icon.
     */
    public Category(int id, String name, ImageUrlParts imageUrlParts, int i, DefaultConstructorMarker defaultsMarker) {
        this((i & 1) != 0 ? 0 : id, (i & 2) != 0 ? null : name, (i & 4) != 0 ? new ImageUrlParts(null, null, 3, null) : imageUrlParts);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a plain instance these accessors read and write the fields directly.
     */
    @Override
    public ImageUrlParts realmGet$icon() {
        return this.icon;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$icon(ImageUrlParts imageUrlParts) {
        this.icon = imageUrlParts;
    }

    @Override
    public void realmSet$id(int i) {
        this.id = i;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    public final void setIcon(ImageUrlParts imageUrlParts) {
        realmSet$icon(imageUrlParts);
    }

    public final void setId(int i) {
        realmSet$id(i);
    }

    public final void setName(String str) {
        realmSet$name(str);
    }

    public enum CategoryGroup {
        /**
         * Declaration order is lookup order. If two groups produce the same prefix, the earlier
         * group is returned.
         * A group that lists the id itself is looked for first.
         */
        ARTS(CollectionsKt.listOf(new Integer[]{10002, 10027, 10043, 10056})),
        /**
         * 12098 gives the prefix "12", as do LANDMARK's 12064 to 12066. This group is declared
         * earlier, so an unlisted id such as 12500 resolves here and not to LANDMARK, while 16500
         * still reaches LANDMARK through 16000.
         */
        SPIRITUAL_CENTER(CollectionsKt.listOf(12098)),
        LANDMARK(CollectionsKt.listOf(new Integer[]{16000, 12064, 12065, 12066})),
        SHOPPING(CollectionsKt.listOf(new Integer[]{17115, 17114, 17104, 17105}));

        public static final Companion Companion = new Companion(null);
        private final List<Integer> categoryIds;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultsMarker) {
                this();
            }

            // Returns the group listing the category id, else the first group with an id sharing its
            // prefix, or null if none does.
            public final CategoryGroup getFromCategory(Category category) {
                // Fails on a null category.
                Intrinsics.checkNotNullParameter(category, "category");
                // First pass: exact membership in any group wins before any prefix is compared.
                for (CategoryGroup group : CategoryGroup.values()) {
                    if (group.getCategoryIds().contains(Integer.valueOf(category.getId()))) {
                        return group;
                    }
                }
                CategoryGroup[] categoryGroupArrValues = CategoryGroup.values();
                int length = categoryGroupArrValues.length;
                for (int i = 0; i < length; i++) {
                    CategoryGroup categoryGroup = categoryGroupArrValues[i];
                    Iterable<Integer> categoryIds = categoryGroup.getCategoryIds();
                    // Prefix strings are rebuilt for each group on every call;
                    // collectionSizeOrDefault sizes the list from the id list, or 10 if its size
                    // is unknown.
                    Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoryIds, 10));
                    for (Integer categoryId : categoryIds) {
                        arrayList.add(CategoryPrefixKt.toCategoryPrefix(categoryId.intValue()));
                    }
                    // Prefixes compare as strings, so 10056 and 10999 both give "10" and match
                    // ARTS, while 13000 matches no group and the method returns null.
                    if (CollectionsKt.contains(arrayList, CategoryPrefixKt.toCategoryPrefix(category.getId()))) {
                        return categoryGroup;
                    }
                }
                return null;
            }
        }

        CategoryGroup(List<Integer> categoryIds) {
            this.categoryIds = categoryIds;
        }

        public final List<Integer> getCategoryIds() {
            return this.categoryIds;
        }
    }
}
