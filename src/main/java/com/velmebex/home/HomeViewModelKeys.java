package com.velmebex.home;

import checks.StringUtils;

import provision.Factory;

public final class HomeViewModelKeys implements Factory {

    /**
     * Fails through checkNotNull if KeyModule.provide() yields null.
     */
    public static String key() {
        return StringUtils.checkNotNull(KeyModule.provide());
    }
}
