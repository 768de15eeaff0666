package com.velmebex.places.ui;

public final class FragmentLabelHelper {
    /**
     * Writes the label field directly, with no null check.
     */
    public static void setLabel(PlacesFragment fragment, String label) {
        fragment.darkThemeMapStyle = label;
    }
}
