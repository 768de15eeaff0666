/*
 * Builds the request transform that PhotoItemContent hands to GlideImage. invoke returns the
 * builder produced by the incoming builder's thumbnail call. That returned value, not the input,
 * carries the thumbnail. The thumbnail is a new drawable request from Glide.with(context) for
 * photo.getPhotoUrl().
 */
package com.velmebex.places.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;

import app.category.Photo;

/**
 * To each incoming Glide request, attaches through thumbnail a second request for the same photo URL,
 * sized with override(100, 100).
 */
final class PhotoThumbnailTransform extends Lambda<RequestBuilder<Drawable>> implements Function1<RequestBuilder<Drawable>, RequestBuilder<Drawable>> {
    final Context context;
    final Photo photo;

    PhotoThumbnailTransform(Context context, Photo photo) {
        super(1);
        this.context = context;
        this.photo = photo;
    }

    @Override
    public final RequestBuilder<Drawable> invoke(RequestBuilder<Drawable> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // override(100, 100) is set on the thumbnail request only, not on the incoming one.
        RequestBuilder<Drawable> thumbnailSpec = it.thumbnail(Glide.with(this.context).asDrawable().load(this.photo.getPhotoUrl()).override(100, 100));
        Intrinsics.checkNotNullExpressionValue(thumbnailSpec, "it.thumbnail(\n          \u202600)\n                    )");
        return thumbnailSpec;
    }
}
