/*
 * Draws one tip as a card body. invoke unboxes the composer and change flags. drawTips applies the
 * skip test and otherwise hands this.tip to PlaceComponentsKt.TipView with ImageSize.LARGE and a
 * sized modifier.
 */
package com.velmebex.places.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.velmebex.places.ui.interop.Dp;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposerKt;

import app.category.Tip;

import kotlin.Unit;

import com.velmebex.places.ui.interop.PaddingKt;
import com.velmebex.places.ui.interop.SizeKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;

final class TipsReviewContent extends Lambda implements Function2 {
    final Tip tip;

    TipsReviewContent(Tip tip) {
        super(2);
        this.tip = tip;
    }

    /**
     * Skips drawing only when the bits under mask 11 equal exactly 2 and getSkipping() holds.
     */
    public final void drawTips(Composer composer, int i) {
        // Example: i 2 and i 6 both mask to 2 under 11, so a skipping composer skips. i 1 masks to
        // 1, and the tip is drawn.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2088757897, i, -1, "com.velmebex.places.ui.TipsAndReviewsView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlaceComponents.kt:393)");
        }
        // The 12 dp padding comes first; the width is then set to the content's maximum intrinsic
        // width.
        Modifier intrinsicModifier = IntrinsicKt.width(PaddingKt.padding(Modifier.Companion, Dp.constructorImpl(12)), IntrinsicSize.Max);
        // Height is held between 120 and 200 dp, so a short tip still takes 120 dp and a tall one
        // is limited to 200 dp.
        Modifier safeCardHeight = SizeKt.heightIn(intrinsicModifier, Dp.constructorImpl(120), Dp.constructorImpl(200));
        PlaceComponentsKt.TipView(safeCardHeight, this.tip, ImageSize.LARGE, composer, 454, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawTips((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
