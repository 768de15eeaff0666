package com.velmebex.places.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Maps a list index to the key that keySelector gives for photos.get(i). An index outside photos
 * throws, as List.get does.
 */
public final class PhotoKeyLambda extends Lambda implements Function1 {
    final List photos;
    final Function1 keySelector;

    public PhotoKeyLambda(Function1 oneArgFunction, List list) {
        super(1);
        this.keySelector = oneArgFunction;
        this.photos = list;
    }

    public final Object keyAt(int i) {
        return this.keySelector.invoke(this.photos.get(i));
    }

    @Override // bi.l_2
    public Object invoke(Object obj) {
        return keyAt(((Number) obj).intValue());
    }
}
