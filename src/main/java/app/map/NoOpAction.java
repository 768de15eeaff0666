/*
 * Zero-argument function singleton that does nothing and returns z_2.a; MapState's starting
 * onCameraIdle value.
 */
package app.map;

import bi.a_2;

import ci.o_2;

import qh.z_2;

final class NoOpAction extends o_2 implements a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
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
