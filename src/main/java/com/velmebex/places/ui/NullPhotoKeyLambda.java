package com.velmebex.places.ui;

import bi.l_2;

import ci.o_2;

/**
 * Ignores its argument and always returns null. Callers share the single instance.
 */
public final class NullPhotoKeyLambda extends o_2 implements l_2 {
    public static final NullPhotoKeyLambda instance = new NullPhotoKeyLambda();

    public NullPhotoKeyLambda() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
