package com.velmebex.places.ui;

import androidx.compose.ui.platform.w3_2;
import androidx.compose.ui.platform.z0_2;

import bi.q_2;
import bi.r_2;

import ci.n_2;
import ci.o_2;

import e0.w_2;

import g0.h2_2;
import g0.l_2;
import g0.m1_2;

import h2.p_2;

import java.util.List;

import l1.k0_2;
import l1.y_2;

import model.City;

import qh.z_2;

import rh.s_2;

/**
 * Draws one city row per index, with a divider under every row but the last. PlaceListBuilder
 * passes the same list as cities and cityList. If the two ever differ, the divider test uses the
 * last index of cityList.
 */
public final class IndexedItemContent extends o_2 implements r_2 {
    final List cities;
    final List cityList;

    public IndexedItemContent(List list, List list2) {
        super(4);
        this.cities = list;
        this.cityList = list2;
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
        // Every element must be a City, or this cast fails.
        Object obj = this.cities.get(i);
        City city = (City) obj;
        s0.h_2.a_2 modifierCompanion = s0.h_2.s0_3;
        s0.h_2 modifier = t.n_2.e(modifierCompanion, false, null, null, NoOpClickAction.instance, 7, null);
        // The four z(...) calls opened for this row are matched by the four P() calls at the end,
        // and F() is matched by t(). Keep these counts equal when adding or removing layout steps.
        composer.z(-483455358);
        k0_2 measurePolicy = x.n_2.a(x.c_2.a.h(), s0.b_2.a.h(), composer, 0);
        composer.z(-1323940314);
        // Density, layout direction and view configuration are read before F(). They are then
        // written into the node through the updater below.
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
        composer.z(-1163856341);
        x.p_2 columnScope = x.p_2.a;
        // The flag value 8 passed here is kept as it stands.
        PlaceComponentsKt.SelectionPlaceCityItem(city, composer, 8);
        // Divider between items, not after the last one
        if (i != s_2.k(this.cityList)) {
            w_2.a(null, 0L, 0.0f, 0.0f, composer, 0, 15);
        }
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
