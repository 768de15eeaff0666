package com.velmebex.home;

import dagger.internal.Preconditions;

import provision.Factory;

public final class HomeViewModelKeys implements Factory {

    /**
     * Fails through checkNotNullFromProvides if KeyModule.provide() yields null.
     */
    public static String key() {
        return Preconditions.checkNotNullFromProvides(KeyModule.provide());
    }
}
