/*
 * One-argument function singleton used as MapState's starting onMarkerClick value. It only passes
 * the i_2 argument to n_2.h and returns z_2.a.
 */
package app.map;

import bi.l_2;

import ci.n_2;
import ci.o_2;

import g9.i_2;

import qh.z_2;

final class NoOpItemListener extends o_2 implements l_2 {
    public static final NoOpItemListener INSTANCE = new NoOpItemListener();

    NoOpItemListener() {
        super(1);
    }

    public final void handleItem(i_2 clickedItem) {
        n_2.h(clickedItem, "it");
    }

    @Override
    public Object invoke(Object obj) {
        handleItem((i_2) obj);
        return z_2.a;
    }
}
