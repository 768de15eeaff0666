/*
 * Draws one category chip per index of a lazy list. invoke unboxes the index and change flags and
 * calls drawItem, which reads categories.get(i) and hands it to PlaceComponentsKt.CategoryChip.
 * The list is read on every draw, so it must still cover each index the lazy list asks for.
 */
package com.velmebex.places.ui;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.category.Category;

import kotlin.Unit;

public final class CategoryItemContent extends Lambda implements Function4 {
    final List categories;

    public CategoryItemContent(List list) {
        super(4);
        this.categories = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        drawItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void drawItem(LazyItemScope items, int i, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // dirty starts as changed. Only when changed has no bits under 14 does it gain 4 if the
        // composer sees items as changed, or 2 if not. Example: changed 0 with items unchanged
        // gives 2, and an unchanged i then adds 16, for 18.
        int dirty = (changed & 14) == 0 ? changed | (composer.changed(items) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // Skip when the inputs are unchanged
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            // Reached only when the masked bits equal 146, which is 2 + 16 + 128, and getSkipping() holds.
            // Nothing is drawn for this index then.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        Category category = (Category) this.categories.get(i);
        Intrinsics.checkNotNullExpressionValue(category, "category");
        PlaceComponentsKt.CategoryChip(category, composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
