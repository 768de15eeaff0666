package com.velmebex.places.ui;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Flips the Boolean held in expandedState each time invoke() runs, so two calls restore the starting
 * value.
 */
final class ToggleExpandedAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState<Boolean> expandedState;

    ToggleExpandedAction(MutableState<Boolean> state) {
        super(0);
        this.expandedState = state;
    }

    /**
     * A null state value fails when it is unboxed.
     */
    public final void toggle() {
        this.expandedState.setValue(!this.expandedState.getValue());
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }
}
