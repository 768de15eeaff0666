/*
 * A one-argument function that always returns null, whatever it receives; one shared object is
 * kept in instance.
 */
package com.velmebex.places.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TipContentType extends Lambda implements Function1 {
    public static final TipContentType instance = new TipContentType();

    public TipContentType() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
