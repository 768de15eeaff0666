package com.velmebex.places.ui;

import android.content.Context;

import bi.p_2;
import bi.r_2;

import ci.n_2;
import ci.o_2;

import g0.l_2;

import java.util.List;

import app.category.Photo;

import qh.z_2;

import x.j0_2;
import x.t0_2;

/**
 * Draws each photo as a card of fixed size 320 by 230 after an inset of 8, with corners rounded by
 * 18.
 */
public final class PhotoListItemContent extends o_2 implements r_2 {
    final Context context;
    final List photos;

    public PhotoListItemContent(List list, Context context) {
        super(4);
        this.photos = list;
        this.context = context;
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
            l_2.Z(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        // Every element must be a Photo, or this cast fails.
        Photo photo = (Photo) this.photos.get(i);
        b0.f_2 shape = b0.g_2.c(h2.h_2.f(18));
        // -866723687 matches the number that PhotoItemContent passes to Z, so keep both equal. The
        // card content is a PhotoItemContent built from this photo and context.
        e0.j_2.a(t0_2.l(t0_2.u(j0_2.i(s0.h_2.s0_3, h2.h_2.f(8)), h2.h_2.f(320)), h2.h_2.f(230)), shape, 0L, 0L, null, h2.h_2.f(4), (p_2) n0.c_2.b(composer, -866723687, true, new PhotoItemContent(photo, this.context)), composer, 1769478, 28);
        if (l_2.O()) {
            l_2.Y();
        }
    }
}
