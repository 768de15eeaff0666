/*
 * Draws one row of a lazy list of tips as a padded, rounded card. The tip list is captured at
 * construction, and each call receives the index of the row to draw. invoke is the generic
 * four-argument entry point: it unboxes its arguments and passes them to drawItem. drawItem runs
 * Compose's change tracking and skip check before it builds the card, whose body is a composable
 * lambda wrapping TipsReviewContent for that tip.
 */
package com.velmebex.places.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import com.velmebex.places.ui.interop.PaddingKt;

import androidx.compose.ui.Modifier;

import com.velmebex.places.ui.interop.Dp;

import app.worldclock.ui.CardKt;

import com.velmebex.places.ui.interop.PlaceInterop;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import app.category.Tip;

public final class TipItemContent extends Lambda implements Function4 {
    /**
     * Read by index on every draw, so every index the list asks for must exist here and hold a
     * Tip, or the get or the cast throws.
     */
    final List tips;

    public TipItemContent(List tips) {
        super(4);
        this.tips = tips;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        drawItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void drawItem(LazyItemScope items, int i, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // When the caller left the scope's bits unset, the scope is compared with the last
        // composition and 4 is recorded if it changed or 2 if it did not. The index gets the same
        // treatment below, with 32 or 16.
        int dirty = (changed & 14) == 0 ? changed | (composer.changed(items) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // When the masked bits equal 146 and the composer allows skipping, nothing is redrawn and
        // the previous output stays.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            Tip tip = (Tip) tips.get(i);
            Modifier modifier = PaddingKt.padding(Modifier.Companion, Dp.constructorImpl(16), Dp.constructorImpl(4));
            // The shape takes radii 24, 12, 12 and 12 in that order, and the card's content lambda
            // is keyed so it is reused across recompositions.
            CardKt.Card(modifier, PlaceInterop.RoundedCornerShape(Dp.constructorImpl(24), Dp.constructorImpl(12), Dp.constructorImpl(12), Dp.constructorImpl(12)), 0, 0, null, Dp.constructorImpl(2), (Function2) ComposableLambdaKt.composableLambda(composer, 2088757897, true, new TipsReviewContent(tip)), composer, 1769478, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
