package com.velmebex.places.ui;

import ci.o_2;

import g0.t0_2;

import qh.z_2;

/**
 * Flips the Boolean held in expandedState each time y() runs, so two calls restore the starting
 * value.
 */
final class ToggleExpandedAction extends o_2 implements bi.a_2 {
    final t0_2<Boolean> expandedState;

    ToggleExpandedAction(t0_2<Boolean> state) {
        super(0);
        this.expandedState = state;
    }

    /**
     * A null state value fails when it is unboxed.
     */
    public final void toggle() {
        this.expandedState.setValue(!this.expandedState.getValue());
    }

    @Override // bi.a_2
    public Object y() {
        toggle();
        return z_2.a;
    }
}
