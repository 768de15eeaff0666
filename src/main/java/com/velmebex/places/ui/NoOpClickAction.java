package com.velmebex.places.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * A click action that does nothing. CityRowContent passes the shared instance as the action in
 * its row modifier.
 */
final class NoOpClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpClickAction instance = new NoOpClickAction();

    NoOpClickAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
