/*
 * Draws one photo card per index of the photos list in a lazy list. invoke unboxes the scope,
 * index, composer and change flags. drawItem uses the flags to decide whether to skip. Otherwise
 * it takes photos.get(i) and emits a Card whose body is a PhotoItemContent for that photo and this
 * context, wrapped through ComposableLambdaKt.composableLambda.
 */
package com.velmebex.places.ui;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.worldclock.ui.CardKt;
import app.worldclock.ui.ComposeInterop;
import com.velmebex.places.ui.interop.Dp;

import app.category.Photo;

import kotlin.Unit;

import com.velmebex.places.ui.interop.PaddingKt;
import com.velmebex.places.ui.interop.SizeKt;

public final class PhotoListItemContent extends Lambda implements Function4 {
    /**
     * Passed on to each PhotoItemContent, which uses it for the Glide thumbnail request.
     */
    final Context context;
    final List photos;

    public PhotoListItemContent(List list, Context context) {
        super(4);
        this.photos = list;
        this.context = context;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        drawItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void drawItem(LazyItemScope items, int i, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // Uses the same flag merge as the other item drawers. It adds 4 or 2 for items only when
        // changed has no bits under 14, and 32 or 16 for i only when it has none under 112. With
        // changed 0 and nothing changed, dirty is 18, so the 146 test fails and the card is drawn.
        int dirty = (changed & 14) == 0 ? changed | (composer.changed(items) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.changed(i) ? 32 : 16;
        }
        // Skip when the inputs are unchanged
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        Photo photo = (Photo) this.photos.get(i);
        // Corners are rounded by 18 dp. The card modifier applies 8 dp of padding first, then a
        // width of 320 dp and a height of 230 dp.
        RoundedCornerShape shape = ComposeInterop.RoundedCornerShape(Dp.constructorImpl(18));
        // -866723687 matches the number that PhotoItemContent traces with, so keep both equal. The
        // card content is a PhotoItemContent built from this photo and context.
        CardKt.Card(SizeKt.height(SizeKt.width(PaddingKt.padding(Modifier.Companion, Dp.constructorImpl(8)), Dp.constructorImpl(320)), Dp.constructorImpl(230)), shape, 0L, 0L, null, Dp.constructorImpl(4), (Function2) ComposableLambdaKt.composableLambda(composer, -866723687, true, new PhotoItemContent(photo, this.context)), composer, 1769478, 28);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
