package com.velmebex.places.ui;

import bi.p_2;

import ci.o_2;

import g0.l_2;

import app.category.Tip;

import qh.z_2;

import x.j0_2;
import x.t0_2;
import x.u_2;
import x.w_2;

final class TipsReviewContent extends o_2 implements p_2 {
    final Tip tip;

    TipsReviewContent(Tip tip) {
        super(2);
        this.tip = tip;
    }

    /**
     * Skips drawing only when the bits under mask 11 equal exactly 2 and j() holds.
     */
    public final void drawTips(g0.j_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.I();
            return;
        }
        if (l_2.O()) {
            l_2.Z(2088757897, i, -1, "com.velmebex.places.ui.TipsAndReviewsView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlaceComponents.kt:393)");
        }
        s0.h_2 intrinsicModifier = u_2.a(j0_2.i(s0.h_2.s0_3, h2.h_2.f(12)), w_2.Max);
        // Card height is kept between 120 and 200. This applies after the intrinsic Max step and
        // the inset of 12. TipView receives it together with ImageSize.LARGE.
        s0.h_2 safeCardHeight = t0_2.v(intrinsicModifier, h2.h_2.f(120), h2.h_2.f(200));
        PlaceComponentsKt.TipView(safeCardHeight, this.tip, ImageSize.LARGE, composer, 454, 0);
        if (l_2.O()) {
            l_2.Y();
        }
    }

    @Override // bi.p_2
    public Object w0(Object obj, Object obj2) {
        drawTips((g0.j_2) obj, ((Number) obj2).intValue());
        return z_2.a;
    }
}
