/*
 * Gives a content type for each opening-hours index. contentTypeAt calls regularHours.get(i) and
 * discards the element, so an in-range index yields null and an out-of-range one fails inside get.
 */
package com.velmebex.places.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class OpeningHoursContentTypeAtIndex extends Lambda implements Function1 {
    final List regularHours;

    public OpeningHoursContentTypeAtIndex(List list) {
        super(1);
        this.regularHours = list;
    }

    public final Object contentTypeAt(int i) {
        this.regularHours.get(i);
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return contentTypeAt(((Number) obj).intValue());
    }
}
