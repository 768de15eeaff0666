package com.velmebex.places.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;

import app.category.Photo;

/**
 * A shared loader that holds no state. It points the given builder at the photo URL of item and
 * returns the builder that load yields. Callers must use that returned builder, not the input.
 */
final class PhotoRequestLoader extends Lambda<RequestBuilder<?>> implements Function2<Photo, RequestBuilder<?>, RequestBuilder<?>> {
    public static final PhotoRequestLoader instance = new PhotoRequestLoader();

    PhotoRequestLoader() {
        super(2);
    }

    @Override
    public final RequestBuilder<?> invoke(Photo item, RequestBuilder<?> requestBuilder) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
        RequestBuilder<?> requestSpec = requestBuilder.load(item.getPhotoUrl());
        Intrinsics.checkNotNullExpressionValue(requestSpec, "requestBuilder.load(item.getPhotoUrl())");
        return requestSpec;
    }
}
