package com.velmebex.places.ui.interop;

import androidx.compose.runtime.Composer;

/**
 * Java-callable form of Compose's SkippableUpdater (its members are "-impl" on the JVM): the
 * updater that LayoutKt's materializer runs with.
 */
public final class SkippableUpdater<T> {
    final Composer composer;

    private SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    public static Composer constructorImpl(Composer composer) {
        return composer;
    }

    public static <T> SkippableUpdater<T> boxImpl(Composer composer) {
        return new SkippableUpdater<>(composer);
    }
}
