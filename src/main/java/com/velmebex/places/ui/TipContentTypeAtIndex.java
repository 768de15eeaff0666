package com.velmebex.places.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Maps a list index to the type that contentType gives for tips.get(i). An index outside tips
 * throws, as List.get does.
 */
public final class TipContentTypeAtIndex extends Lambda implements Function1 {
    final List tips;
    final Function1 contentType;

    public TipContentTypeAtIndex(Function1 oneArgFunction, List list) {
        super(1);
        this.contentType = oneArgFunction;
        this.tips = list;
    }

    public final Object contentTypeAt(int i) {
        return this.contentType.invoke(this.tips.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return contentTypeAt(((Number) obj).intValue());
    }
}
