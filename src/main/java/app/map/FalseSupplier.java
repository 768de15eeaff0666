/*
 * Zero-argument function singleton that always returns Boolean.FALSE, used as MapState's starting
 * myLocationEnabled value.
 */
package app.map;

import bi.a_2;

import ci.o_2;

final class FalseSupplier extends o_2<Boolean> implements a_2<Boolean> {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    FalseSupplier() {
        super(0);
    }

    @Override
    public final Boolean y() {
        return Boolean.FALSE;
    }
}
