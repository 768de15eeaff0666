package com.velmebex.places.util;

import n5.AppGlideModule;

/**
 * App-wide Glide module. Its only override, c(), always returns false.
 */
public final class WorldClockGlideModule extends AppGlideModule {
    @Override
    public boolean c() {
        return false;
    }
}
