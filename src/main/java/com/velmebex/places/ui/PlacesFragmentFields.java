package com.velmebex.places.ui;

public final class PlacesFragmentFields {
    /**
     * Writes darkThemeMapStyle directly, with no null check.
     */
    public static void injectDarkThemeMapStyle(PlacesFragment fragment, String label) {
        fragment.darkThemeMapStyle = label;
    }
}
