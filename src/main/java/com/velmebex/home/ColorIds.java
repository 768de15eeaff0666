package com.velmebex.home;

/**
 * Fixed resource ids; they must match the generated values, or lookups hit the wrong colour.
 */
public final class ColorIds {

    public static final int bottomNavBarColor = 2131099706;
    public static final int colorPrimaryDark = 2131099740;
    public static final int colorPrimaryLight = 2131099741;
}
