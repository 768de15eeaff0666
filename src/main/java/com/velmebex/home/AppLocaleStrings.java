package com.velmebex.home;

import checks.StringUtils;

import provision.LocaleProvider;

public final class AppLocaleStrings implements LocaleProvider {

    /**
     * Fails through checkNotNull if KeyModule.provide() yields null.
     */
    public static String getLocalizedName() {
        return StringUtils.checkNotNull(KeyModule.provide());
    }
}
