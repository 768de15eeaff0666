/*
 * Fills a lazy row with one card per tip. populateRow registers the tips' count, a per-index
 * content type and TipItemContent as the item body.
 */
package com.velmebex.places.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.category.Tip;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

final class TipsRowBuilder extends Lambda implements Function1 {
    final List<Tip> tips;

    TipsRowBuilder(List<? extends Tip> tips) {
        super(1);
        this.tips = (List<Tip>) tips;
    }

    public final void populateRow(LazyListScope lazyRow) {
        // A null receiver throws here, before any item is registered.
        Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
        List<Tip> list = tips;
        // The count, the type lambda and the item body all share one list, so every index they see
        // stays within range.
        lazyRow.items(list.size(),
                null,
                new TipContentTypeAtIndex(TipContentType.instance, list),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new TipItemContent(list)));
    }

    @Override
    public Object invoke(Object obj) {
        // Returns Unit because the Function1 contract needs a result.
        populateRow((LazyListScope) obj);
        return Unit.INSTANCE;
    }
}
