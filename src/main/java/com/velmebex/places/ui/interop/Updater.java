package com.velmebex.places.ui.interop;

import androidx.compose.runtime.Composer;

import app.worldclock.ui.ComposeInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Java-callable form of Compose's Updater (its members are "-impl" on the JVM): the node updates
 * made while a layout node is emitted.
 */
public final class Updater {
    private Updater() {}

    public static Composer constructorImpl(Composer composer) {
        return composer;
    }

    public static <T, V> void setImpl(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        ComposeInterop.set(composer, value, block);
    }
}
