package com.velmebex.places.ui;

import bi.r_2;

import ci.n_2;
import ci.o_2;

import g0.l_2;

import java.util.List;

import app.category.Category;

import qh.z_2;

/**
 * Draws one category chip per index. Every element of categories must be a Category, or the cast
 * in drawItem fails.
 */
public final class CategoryItemContent extends o_2 implements r_2 {
    final List categories;

    public CategoryItemContent(List list) {
        super(4);
        this.categories = list;
    }

    @Override // bi.r_2
    public Object H(Object obj, Object obj2, Object obj3, Object obj4) {
        drawItem((y.g_2) obj, ((Number) obj2).intValue(), (g0.j_2) obj3, ((Number) obj4).intValue());
        return z_2.a;
    }

    public final void drawItem(y.g_2 items, int i, g0.j_2 composer, int changed) {
        n_2.h(items, "$this$items");
        // The items bits (mask 14) and the index bits (mask 112) are filled in only when the
        // caller left them zero.
        int dirty = (changed & 14) == 0 ? changed | (composer.Q(items) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            dirty |= composer.d(i) ? 32 : 16;
        }
        // Skip when the inputs are unchanged
        if ((dirty & 731) == 146 && composer.j()) {
            // Reached only when the masked bits equal 146, which is 2 + 16 + 128, and j() holds.
            // Nothing is drawn for this index then.
            composer.I();
            return;
        }
        if (l_2.O()) {
            l_2.Z(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
        }
        // The index must lie inside categories, or List.get throws before any chip is drawn.
        Category category = (Category) this.categories.get(i);
        n_2.g(category, "category");
        PlaceComponentsKt.CategoryChip(category, composer, 8);
        if (l_2.O()) {
            l_2.Y();
        }
    }
}
