/*
 * Passed by PriceLabelPreview to PriceLabel as one of its two actions, so pressing it in the
 * preview changes nothing.
 */
package app.paywall;

import ci.o_2;

import qh.z_2;

/**
 * Zero-argument callback that does nothing and yields z_2.a.
 */
final class NoOpNoThanksClick extends o_2 implements bi.a_2 {

    public static final NoOpNoThanksClick INSTANCE = new NoOpNoThanksClick();

    NoOpNoThanksClick() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object y() {
        doNothing();
        return z_2.a;
    }
}
