/*
 * Integer string resource identifier kept as a compile-time constant here.
 */
package com.velmebex.details;

public final class DetailsStringIds {
    public static final int stringIdOne = 2131623940;
}
