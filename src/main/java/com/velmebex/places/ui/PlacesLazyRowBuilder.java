package com.velmebex.places.ui;

import bi.Function1;
import bi.Function4;

import ci.Intrinsics;
import ci.Lambda;

import java.util.List;

import n0.ComposableLambdaKt;

import app.category.Tip;

import qh.Unit;

import y.LazyListScope;

final class PlacesLazyRowBuilder extends Lambda implements Function1 {
    final List<Tip> tips;

    PlacesLazyRowBuilder(List<? extends Tip> tips) {
        super(1);
        this.tips = (List<Tip>) tips;
    }

    public final void populateRow(LazyListScope lazyRow) {
        Intrinsics.h(lazyRow, "$this$LazyRow");
        List<Tip> list = tips;
        // The count, the key lambda and the item body all share one list, so every index they see
        // stays within range.
        lazyRow.b(list.size(),
                null,
                new TipsKeyLambda(NullTipsKeyLambda.instance, list),
                (Function4) ComposableLambdaKt.c(-632812321, true, new PlacesLazyItemBuilder(list)));
    }

    @Override
    public Object invoke(Object obj) {
        populateRow((LazyListScope) obj);
        return Unit.a;
    }
}
