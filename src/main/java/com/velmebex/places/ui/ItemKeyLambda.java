package com.velmebex.places.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Maps a list index to the key that keySelector gives for categories.get(i). An index outside the
 * list throws, as List.get does.
 */
public final class ItemKeyLambda extends Lambda implements Function1 {
    final List categories;
    final Function1 keySelector;

    public ItemKeyLambda(Function1 oneArgFunction, List list) {
        super(1);
        this.keySelector = oneArgFunction;
        this.categories = list;
    }

    public final Object keyAt(int i) {
        return this.keySelector.invoke(this.categories.get(i));
    }

    @Override // bi.l_2
    public Object invoke(Object obj) {
        return keyAt(((Number) obj).intValue());
    }
}
