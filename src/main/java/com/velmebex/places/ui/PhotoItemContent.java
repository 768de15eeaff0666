/*
 * Draws one place photo as a card body. invoke unboxes the composer and change flags, and
 * drawPhoto loads photo.getPhotoUrl() with Glide, cropped to fill its bounds. It passes a
 * PhotoThumbnailTransform built from the same context and photo, so the main request carries an
 * attached thumbnail request.
 */
package com.velmebex.places.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;
import com.bumptech.glide.integration.compose.GlideImageKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposerKt;

import app.category.Photo;

import kotlin.Unit;

final class PhotoItemContent extends Lambda implements Function2 {
    final Context context;
    final Photo photo;

    PhotoItemContent(Photo photo, Context context) {
        super(2);
        this.photo = photo;
        this.context = context;
    }

    /**
     * Skips drawing only when the bits under mask 11 equal exactly 2 and getSkipping() holds.
     */
    public final void drawPhoto(Composer composer, int i) {
        // Example: i 2 gives 2 under mask 11, so a skipping composer skips. i 0 or 3 gives 0 or 3,
        // and the photo is drawn.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-866723687, i, -1, "com.velmebex.places.ui.PhotoListView.<anonymous>.<anonymous>.<anonymous> (PlaceComponents.kt:488)");
        }
        GlideImageKt.GlideImage(this.photo.getPhotoUrl(), "Place photo", null, null, ContentScale.Companion.getCrop(), 0.0f, null, new PhotoThumbnailTransform(this.context, this.photo), composer, 24624, 108);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawPhoto((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
