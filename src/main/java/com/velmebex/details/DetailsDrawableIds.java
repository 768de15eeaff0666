/*
 * Integer drawable resource identifiers held as compile-time constants for details.
 */
package com.velmebex.details;

public final class DetailsDrawableIds {
    public static final int ic_details_menu = 2131231050;

    public static final int ic_details_menu_close = 2131231077;
}
