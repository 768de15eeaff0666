/*
 * Two image sizes, SMALL and LARGE, as plain constants without data.
 */
package com.velmebex.places.ui;

public enum ImageSize {
    SMALL,
    LARGE
}
