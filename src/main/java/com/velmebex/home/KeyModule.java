package com.velmebex.home;

/** The key of HomeViewModel in the map of the view models that the Hilt factory builds. */
public final class KeyModule {

    private KeyModule() {
    }

    public static String provide() {
        return "com.velmebex.home.HomeViewModel";
    }
}
