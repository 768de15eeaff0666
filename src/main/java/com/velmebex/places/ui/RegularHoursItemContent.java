package com.velmebex.places.ui;

import androidx.compose.ui.platform.w3_2;
import androidx.compose.ui.platform.z0_2;

import bi.q_2;
import bi.r_2;

import ci.n_2;
import ci.o_2;

import e0.o1_2;

import g0.h2_2;
import g0.l_2;
import g0.m1_2;

import h2.p_2;

import java.util.List;

import l1.k0_2;
import l1.y_2;

import app.category.OpeningHours;

import qh.z_2;

import app.worldclock.ui.ColorPalette;

import x.j0_2;
import x.q0_2;
import x.r0_2;
import x.s0_2;
import x.t0_2;

/**
 * Draws one row per opening-hours entry: a day label and the formatted hours, both in the surface
 * color.
 */
public final class RegularHoursItemContent extends o_2 implements r_2 {
    final int itemCount;
    final List regularHours;

    public RegularHoursItemContent(List regularHours, int i) {
        super(4);
        this.regularHours = regularHours;
        this.itemCount = i;
    }

    @Override // bi.r_2
    public Object H(Object obj, Object obj2, Object obj3, Object obj4) {
        drawItem((y.g_2) obj, ((Number) obj2).intValue(), (g0.j_2) obj3, ((Number) obj4).intValue());
        return z_2.a;
    }

    public final void drawItem(y.g_2 items, int i, g0.j_2 composer, int changed) {
        n_2.h(items, "$this$items");
        int dirty = (changed & 14) == 0 ? changed | (composer.Q(items) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.d(i) ? 32 : 16;
        }
        // Skip when the inputs are unchanged
        if ((dirty & 731) == 146 && composer.j()) {
            composer.I();
            return;
        }
        if (l_2.O()) {
            l_2.Z(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
        }
        // Every element must be an OpeningHours, or this cast fails.
        OpeningHours openingTime = (OpeningHours) this.regularHours.get(i);
        x.c_2.e_2 verticalArrangement = x.c_2.a.e();
        s0.h_2.a_2 modifierCompanion = s0.h_2.s0_3;
        float f = 0;
        s0.h_2 modifier = t0_2.k(modifierCompanion, f, 1, null);
        // The four z(...) calls are matched by the four P() calls at the end, and F() is matched
        // by t(). Keep them balanced.
        composer.z(693286680);
        k0_2 measurePolicy = q0_2.a(verticalArrangement, s0.b_2.a.i(), composer, 6);
        composer.z(-1323940314);
        h2.e_2 density = composer.r(z0_2.d());
        p_2 layoutDirection = composer.r(z0_2.g());
        w3_2 viewConfiguration = composer.r(z0_2.i());
        n1.f_2.a_2 nodeCompanion = n1.f_2.p0;
        bi.a_2<n1.f_2> nodeFactory = nodeCompanion.a();
        q_2<m1_2<n1.f_2>, g0.j_2, Integer, z_2> materialized = y_2.a(modifier);
        if (!(composer.l() instanceof g0.f_2)) {
            g0.i_2.c();
        }
        composer.F();
        if (composer.g()) {
            composer.L(nodeFactory);
        } else {
            composer.p();
        }
        composer.G();
        g0.j_2 updater = h2_2.a(composer);
        h2_2.b(updater, measurePolicy, nodeCompanion.d());
        h2_2.b(updater, density, nodeCompanion.b());
        h2_2.b(updater, layoutDirection, nodeCompanion.c());
        h2_2.b(updater, viewConfiguration, nodeCompanion.f());
        composer.c();
        materialized.j0(m1_2.a(m1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        composer.z(-678309503);
        r0_2 rowScope = s0_2.a;
        // Only the row where i equals itemCount - 1 gets c.a() instead of c.e(). With itemCount 7,
        // that is row 6. itemCount is not taken from regularHours. If it is larger than the list,
        // no row gets c.a(). If it is 0, the target is -1 and no row matches.
        o1_2.c(PlaceComponentsKt.dayLabel(openingTime.getDay()), rowScope.a(j0_2.i(s0.h_2.s0_3, h2.h_2.f((float) 4)), 1.0f, false), ColorPalette.INSTANCE.getSurfaceColor(), 0L, null, i == this.itemCount - 1 ? y1.z_2.c.a() : y1.z_2.c.e(), null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65496);
        n_2.g(openingTime, "openingTime");
        // Both texts use the same modifier chain, the same color and the same last-row rule, so
        // the two cells of a row stay alike. Change them together.
        o1_2.c(PlaceComponentsKt.formatOpeningHours(openingTime), rowScope.a(j0_2.i(s0.h_2.s0_3, h2.h_2.f((float) 4)), 1.0f, false), ColorPalette.INSTANCE.getSurfaceColor(), 0L, null, i == this.itemCount - 1 ? y1.z_2.c.a() : y1.z_2.c.e(), null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65496);
        composer.P();
        composer.P();
        composer.t();
        composer.P();
        composer.P();
        if (l_2.O()) {
            l_2.Y();
        }
    }
}
