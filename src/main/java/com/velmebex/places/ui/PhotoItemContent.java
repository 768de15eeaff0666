package com.velmebex.places.ui;

import android.content.Context;

import bi.p_2;

import ci.o_2;

import g0.l_2;

import app.category.Photo;

import qh.z_2;

final class PhotoItemContent extends o_2 implements p_2 {
    final Context context;
    final Photo photo;

    PhotoItemContent(Photo photo, Context context) {
        super(2);
        this.photo = photo;
        this.context = context;
    }

    /**
     * Skips drawing only when the bits under mask 11 equal exactly 2 and j() holds.
     */
    public final void drawPhoto(g0.j_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.I();
            return;
        }
        if (l_2.O()) {
            l_2.Z(-866723687, i, -1, "com.velmebex.places.ui.PhotoListView.<anonymous>.<anonymous>.<anonymous> (PlaceComponents.kt:488)");
        }
        // The same photo URL feeds the main image and, through PhotoThumbnailTransform, the extra
        // 100 by 100 request. A new transform is created on every draw.
        x4.a_2.a(this.photo.getPhotoUrl(), "Place photo", null, null, l1.f_2.a.a(), 0.0f, null, new PhotoThumbnailTransform(this.context, this.photo), composer, 24624, 108);
        if (l_2.O()) {
            l_2.Y();
        }
    }

    @Override // bi.p_2
    public Object w0(Object obj, Object obj2) {
        drawPhoto((g0.j_2) obj, ((Number) obj2).intValue());
        return z_2.a;
    }
}
