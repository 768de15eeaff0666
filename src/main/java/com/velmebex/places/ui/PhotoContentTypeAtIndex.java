package com.velmebex.places.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Maps a list index to the type that contentType gives for photos.get(i). An index outside photos
 * throws, as List.get does.
 */
public final class PhotoContentTypeAtIndex extends Lambda implements Function1 {
    final List photos;
    final Function1 contentType;

    public PhotoContentTypeAtIndex(Function1 oneArgFunction, List list) {
        super(1);
        this.contentType = oneArgFunction;
        this.photos = list;
    }

    public final Object contentTypeAt(int i) {
        return this.contentType.invoke(this.photos.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return contentTypeAt(((Number) obj).intValue());
    }
}
