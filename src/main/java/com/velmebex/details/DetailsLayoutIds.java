/*
 * Integer layout resource identifiers kept as compile-time constants, including the details
 * fragment's layout.
 */
package com.velmebex.details;

public final class DetailsLayoutIds {
    public static final int layoutIdFour = 2131558623;

    public static final int layoutIdOne = 2131558428;

    public static final int layoutIdThree = 2131558583;

    public static final int fragment_details = 2131558478;
}
