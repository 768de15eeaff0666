package com.velmebex.places.ui;

import bi.p_2;

import ci.o_2;

import com.bumptech.glide.n_2;

import app.category.Photo;

/**
 * A shared loader that holds no state. It points the given builder at the photo URL of item and
 * returns the builder that H0 yields. Callers must use that returned builder, not the input.
 */
final class PhotoRequestLoader extends o_2<n_2<?>> implements p_2<Photo, n_2<?>, n_2<?>> {
    public static final PhotoRequestLoader instance = new PhotoRequestLoader();

    PhotoRequestLoader() {
        super(2);
    }

    @Override
    public final n_2<?> w0(Photo item, n_2<?> requestBuilder) {
        ci.n_2.h(item, "item");
        ci.n_2.h(requestBuilder, "requestBuilder");
        n_2<?> requestSpec = requestBuilder.H0(item.getPhotoUrl());
        ci.n_2.g(requestSpec, "requestBuilder.load(item.getPhotoUrl())");
        return requestSpec;
    }
}
