/*
 * Integer colour resource identifiers kept as compile-time constants for details code.
 */
package com.velmebex.details;

public final class DetailsColorIds {
    public static final int bottomNavBarColor = 2131099706;

    public static final int colorPrimaryDark = 2131099740;

    public static final int colorPrimary = 2131099739;
}
