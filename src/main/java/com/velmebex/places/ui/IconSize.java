/*
 * Two icon sizes, SMALL and BIG, as plain constants without data.
 */
package com.velmebex.places.ui;

public enum IconSize {
    SMALL,
    BIG
}
