/*
 * Takes the first two characters of the decimal id, so 12098 gives "12" and 7 gives "7".
 */
package app.category;

import kotlin.text.StringsKt;

public final class CategoryPrefixKt {
    public static final String toCategoryPrefix(int $this$toCategoryPrefix) {
        return StringsKt.take(String.valueOf($this$toCategoryPrefix), 2);
    }
}
