/*
 * Turns Compose's materializer of a modifier into one that takes this package's SkippableUpdater,
 * so Java layout code can run it without reaching the library's inline-class members.
 */
package com.velmebex.places.ui.interop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.worldclock.ui.ComposeInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Compose's materializer of a layout node's modifier, run with this package's SkippableUpdater.
 */
public final class LayoutKt {
    private LayoutKt() {}

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf(Modifier modifier) {
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer =
                androidx.compose.ui.layout.LayoutKt.materializerOf(modifier);
        return (updater, composer, changed) -> {
            // Only the composer held by the updater is passed on, and the library materializer
            // built once above is reused on every call.
            ComposeInterop.materialize(materializer, updater.composer, changed);
            return Unit.INSTANCE;
        };
    }
}
