package com.velmebex.places.ui;

import bi.l_2;
import bi.r_2;

import ci.n_2;
import ci.o_2;

import java.util.List;

import model.City;

import qh.z_2;

import y.c0_2;

/**
 * Fills the city list with one item per city. Keys come from NullKeyLambda and content comes from
 * IndexedItemContent.
 */
final class PlaceListBuilder extends o_2 implements l_2 {
    final List<City> cities;

    PlaceListBuilder(List<? extends City> list) {
        super(1);
        this.cities = (List<City>) list;
    }

    public final void buildColumn(c0_2 scope) {
        n_2.h(scope, "$this$LazyColumn");
        List<City> list = this.cities;
        // -1091073711 matches the number that IndexedItemContent passes to Z, so keep both equal.
        // The list goes in twice so the divider check sees the real last index.
        scope.b(list.size(), null, new NullKeyLambda(list), (r_2) n0.c_2.c(-1091073711, true, new IndexedItemContent(list, list)));
    }

    @Override // bi.l_2
    public Object invoke(Object obj) {
        buildColumn((c0_2) obj);
        return z_2.a;
    }
}
