package com.velmebex.home;

import checks.StringUtils;

import provision.Factory;

public final class AppLocaleStrings implements Factory {

    /**
     * Fails through checkNotNull if KeyModule.provide() yields null.
     */
    public static String getLocalizedName() {
        return StringUtils.checkNotNull(KeyModule.provide());
    }
}
