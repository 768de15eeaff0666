package com.velmebex.places.ui;

import bi.l_2;

import ci.o_2;

import java.util.List;

/**
 * Maps a list index to the key that keySelector gives for tips.get(i). An index outside tips
 * throws, as List.get does.
 */
public final class TipsKeyLambda extends o_2 implements l_2 {
    final List tips;
    final l_2 keySelector;

    public TipsKeyLambda(l_2 oneArgFunction, List list) {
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
