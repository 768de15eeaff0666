package com.velmebex.places.ui;

import bi.l_2;
import bi.r_2;

import ci.n_2;
import ci.o_2;

import java.util.List;

import app.category.Hours;

import qh.z_2;

import y.c0_2;

final class RegularHoursBuilder extends o_2 implements l_2 {
    final Hours hours;
    final int itemCount;

    RegularHoursBuilder(Hours hours, int i) {
        super(1);
        this.hours = hours;
        this.itemCount = i;
    }

    /**
     * The item count comes from regular.size(), while itemCount is passed through untouched. The
     * two must agree for the last-row styling in RegularHoursItemContent to land on the final row.
     */
    public final void buildColumn(c0_2 scope) {
        n_2.h(scope, "$this$LazyColumn");
        List regular = this.hours.getRegular();
        int i = this.itemCount;
        // -1091073711 matches the number that RegularHoursItemContent passes to Z.
        scope.b(regular.size(), null, new RegularKeyLambda(regular), (r_2) n0.c_2.c(-1091073711, true, new RegularHoursItemContent(regular, i)));
    }

    @Override // bi.l_2
    public Object invoke(Object obj) {
        buildColumn((c0_2) obj);
        return z_2.a;
    }
}
