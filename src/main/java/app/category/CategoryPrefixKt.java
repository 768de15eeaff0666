package app.category;

import ki.g_2;

public final class CategoryPrefixKt {
    /**
     * This works on the decimal text of the id, so a negative id keeps its minus sign in that
     * text.
     */
    public static final String toCategoryPrefix(int $this$toCategoryPrefix) {
        return g_2.J0(String.valueOf($this$toCategoryPrefix), 2);
    }
}
