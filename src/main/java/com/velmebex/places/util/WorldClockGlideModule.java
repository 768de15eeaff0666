package com.velmebex.places.util;

import com.bumptech.glide.module.AppGlideModule;

/**
 * App-wide Glide module. Its only override, isManifestParsingEnabled(), always returns false.
 */
public final class WorldClockGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
