package com.velmebex.details;

public final class DetailsDrawableIds {
    /**
     * These are compile-time constants, so other classes inline the values. Changing one means
     * recompiling its users.
     */
    public static final int drawableIdOne = 2131231050;

    public static final int drawableIdTwo = 2131231077;
}
