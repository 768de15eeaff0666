package com.velmebex.places.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Maps a list index to the key that keySelector gives for tips.get(i). An index outside tips
 * throws, as List.get does.
 */
public final class TipsKeyLambda extends Lambda implements Function1 {
    final List tips;
    final Function1 keySelector;

    public TipsKeyLambda(Function1 oneArgFunction, List list) {
        super(1);
        this.keySelector = oneArgFunction;
        this.tips = list;
    }

    public final Object keyAt(int i) {
        return this.keySelector.invoke(this.tips.get(i));
    }

    @Override // bi.l_2
    public Object invoke(Object obj) {
        return keyAt(((Number) obj).intValue());
    }
}
