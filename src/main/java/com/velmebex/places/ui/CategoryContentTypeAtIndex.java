package com.velmebex.places.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Maps a list index to the type that contentType gives for categories.get(i). An index outside the
 * list throws, as List.get does.
 */
public final class CategoryContentTypeAtIndex extends Lambda implements Function1 {
    final List categories;
    final Function1 contentType;

    public CategoryContentTypeAtIndex(Function1 oneArgFunction, List list) {
        super(1);
        this.contentType = oneArgFunction;
        this.categories = list;
    }

    public final Object contentTypeAt(int i) {
        return this.contentType.invoke(this.categories.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return contentTypeAt(((Number) obj).intValue());
    }
}
