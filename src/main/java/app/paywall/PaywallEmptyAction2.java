package app.paywall;

import ci.o_2;

import qh.z_2;

/**
 * Zero-argument callback that does nothing and yields z_2.a.
 */
final class PaywallEmptyAction2 extends o_2 implements bi.a_2 {

    public static final PaywallEmptyAction2 INSTANCE = new PaywallEmptyAction2();

    PaywallEmptyAction2() {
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
