package com.velmebex.places.ui;

import bi.Function2;
import bi.Function4;

import ci.Lambda;
import ci.Intrinsics;

import g0.ComposerKt;

import java.util.List;

import qh.Unit;

import x.PaddingKt;

import s0.Modifier;

import h2.Dp;

import e0.CardKt;

import b0.RoundedCornerShapeKt;

import n0.ComposableLambdaKt;

import y.LazyItemScope;

import g0.Composer;

import app.category.Tip;

/**
 * Item body called once per lazy-row index. It draws the tip at that index inside a padded card
 * with one larger corner.
 */
public final class PlacesLazyItemBuilder extends Lambda implements Function4 {
    final List tips;

    public PlacesLazyItemBuilder(List tips) {
        super(4);
        this.tips = tips;
    }

    @Override
    public Object H(Object scope, Object index, Object composer, Object changed) {
        drawItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void drawItem(LazyItemScope items, int i, Composer composer, int changed) {
        Intrinsics.h(items, "$this$items");
        // If the caller did not report whether the scope changed, the composer is asked, and
        // either the changed or the unchanged bit is set.
        int dirty = (changed & 14) == 0 ? changed | (composer.Q(items) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.d(i) ? 32 : 16;
        }
        // Skipped only when neither input changed and the composer allows skipping.
        if ((dirty & 731) == 146 && composer.j()) {
            composer.I();
        } else {
            if (ComposerKt.O()) {
                ComposerKt.Z(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The index is below tips.size() because the row's item count comes from the same
            // list.
            Tip tip = (Tip) tips.get(i);
            Modifier modifier = PaddingKt.j(Modifier.s0_3, Dp.f((float) 16), Dp.f((float) 4));
            CardKt.a(modifier, RoundedCornerShapeKt.d(Dp.f((float) 24), Dp.f((float) 12), Dp.f((float) 12), Dp.f((float) 12)), 0, 0, null, Dp.f((float) 2), (Function2) ComposableLambdaKt.b(composer, 2088757897, true, new TipsReviewContent(tip)), composer, 1769478, 28);
            if (ComposerKt.O()) {
                ComposerKt.Y();
            }
        }
    }
}
