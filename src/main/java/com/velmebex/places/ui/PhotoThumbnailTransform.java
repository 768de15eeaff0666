package com.velmebex.places.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import bi.l_2;

import ci.o_2;

import com.bumptech.glide.n_2;

import app.category.Photo;

/**
 * To each incoming Glide request, attaches through K0 a second request for the same photo URL,
 * sized with b0(100, 100).
 */
final class PhotoThumbnailTransform extends o_2<n_2<Drawable>> implements l_2<n_2<Drawable>, n_2<Drawable>> {
    final Context context;
    final Photo photo;

    PhotoThumbnailTransform(Context context, Photo photo) {
        super(1);
        this.context = context;
        this.photo = photo;
    }

    @Override
    public final n_2<Drawable> invoke(n_2<Drawable> it) {
        ci.n_2.h(it, "it");
        // Use the returned builder. The extra request is built from a fresh Glide call on context
        // every time invoke runs.
        n_2<Drawable> thumbnailSpec = it.K0((n_2) com.bumptech.glide.c_2.t(this.context).k().H0(this.photo.getPhotoUrl()).b0(100, 100));
        ci.n_2.g(thumbnailSpec, "it.thumbnail(\n          \u202600)\n                    )");
        return thumbnailSpec;
    }
}
