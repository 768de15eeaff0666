package com.velmebex.home;

import checks.StringUtils;

import provision.LocaleProvider;

public final class HomeViewModelKeys implements LocaleProvider {

    /**
     * Fails through checkNotNull if KeyModule.provide() yields null.
     */
    public static String key() {
        return StringUtils.checkNotNull(KeyModule.provide());
    }
}
