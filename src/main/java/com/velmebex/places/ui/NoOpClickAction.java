package com.velmebex.places.ui;

import ci.o_2;

import qh.z_2;

/**
 * A click action that does nothing. IndexedItemContent passes the shared instance as the action in
 * its row modifier.
 */
final class NoOpClickAction extends o_2 implements bi.a_2 {
    public static final NoOpClickAction instance = new NoOpClickAction();

    NoOpClickAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override // bi.a_2
    public Object y() {
        doNothing();
        return z_2.a;
    }
}
