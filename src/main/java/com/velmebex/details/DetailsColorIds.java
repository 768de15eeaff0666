package com.velmebex.details;

public final class DetailsColorIds {
    /**
     * These are compile-time constants, so other classes inline the values. Changing one means
     * recompiling its users.
     */
    public static final int colorIdOne = 2131099706;

    public static final int colorIdThree = 2131099740;

    public static final int colorIdTwo = 2131099739;

    /**
     * The bottom navigation bar's colour, that the photo's colours are blended into.
     */
    public static final int baseColorId = colorIdOne;
}
