package app.worldclock.ui;

import android.content.Context;
import android.graphics.Canvas;

import androidx.compose.ui.platform.w3_2;
import androidx.compose.ui.platform.z0_2;

import b0.g_2;

import bi.q_2;

import ci.e0_2;
import ci.o_2;

import e0.o1_2;

import g0.h2_2;
import g0.i_2;
import g0.j_2;
import g0.k1_2;
import g0.l_2;
import g0.m1_2;

import h2.e_2;
import h2.p_2;
import h2.r_2;

import java.util.Arrays;
import java.util.Locale;

import l1.k0_2;
import l1.y_2;

import n1.f_2;

import qh.z_2;

import resources.Drawables;

import s0.h_2;

import t.b0_2;

import t1.g0_2;

import w0.m_2;

import x.j0_2;
import x.q0_2;
import x.s0_2;
import x.t0_2;

import x0.c2_2;
import x0.d2_2;
import x0.f0_2;
import x0.k2_2;

/**
 * Composable building blocks for the world clock UI. Each public function ends by handing its
 * restart scope an object that holds the same arguments, so that the function can be run again.
 */
public final class WorldClockComponents {

    /**
     * Bit 1 of defaults selects the default modifier, and bit 2 selects a font size of 24.
     */
    public static final void cityNameWithFlag(h_2 modifier, long fontSize, String cityName, String countryCode, Context context, j_2 composer, int changed, int defaults) {
        j_2 restartComposer = composer.i(-590867939);
        if ((defaults & 1) != 0) {
            modifier = h_2.s0_3;
        }
        if ((defaults & 2) != 0) {
            fontSize = r_2.c(24);
        }
        if (l_2.O()) {
            l_2.Z(-590867939, changed, -1, "com.velmebex.uicomponents.compose.theming.CityNameWithFlag (WorldClockComponents.kt:32)");
        }
        s0.b_2.c_2 verticalAlignment = s0.b_2.a.f();
        x.c_2.e_2 horizontalArrangement = x.c_2.a.o(h2.h_2.f(8));
        // Only the modifier's change bits (changed & 14) reach the row. The alignment and
        // arrangement passed to it are constants.
        int rowChanged = changed & 14 | 432;
        restartComposer.z(693286680);
        int shiftedChanged = rowChanged >> 3;
        k0_2 measurePolicy = q0_2.a(horizontalArrangement, verticalAlignment, restartComposer, shiftedChanged & 112 | shiftedChanged & 14);
        restartComposer.z(-1323940314);
        e_2 density = restartComposer.r(z0_2.d());
        p_2 layoutDirection = restartComposer.r(z0_2.g());
        w3_2 viewConfiguration = restartComposer.r(z0_2.i());
        f_2.a_2 nodeCompanion = f_2.p0;
        bi.a_2<f_2> nodeFactory = nodeCompanion.a();
        q_2<m1_2<f_2>, j_2, Integer, z_2> skippableContent = y_2.a(modifier);
        int contentChanged = (rowChanged << 3 & 112) << 9 & 7168 | 6;
        // The row's node can only be emitted into a composer whose applier has the expected type.
        // Any other applier takes the failure path.
        if (!(restartComposer.l() instanceof g0.f_2)) {
            i_2.c();
        }
        // On first insertion a new node is created from nodeFactory. Otherwise the existing node
        // is reused and only updated.
        restartComposer.F();
        if (restartComposer.g()) {
            restartComposer.L(nodeFactory);
        } else {
            restartComposer.p();
        }
        restartComposer.G();
        j_2 updater = h2_2.a(restartComposer);
        h2_2.b(updater, measurePolicy, nodeCompanion.d());
        h2_2.b(updater, density, nodeCompanion.b());
        h2_2.b(updater, layoutDirection, nodeCompanion.c());
        h2_2.b(updater, viewConfiguration, nodeCompanion.f());
        restartComposer.c();
        skippableContent.j0(m1_2.a(m1_2.b(restartComposer)), restartComposer, contentChanged >> 3 & 112);
        restartComposer.z(2058660585);
        restartComposer.z(-678309503);
        if ((contentChanged >> 9 & 14 & 11) == 2 && restartComposer.j()) {
            restartComposer.I();
        } else {
            s0_2 rowScope = s0_2.a;
            if (((rowChanged >> 6 & 112 | 6) & 81) == 16 && restartComposer.j()) {
                restartComposer.I();
            } else {
                // The flag lookup is remembered in a slot with no keys, so resolveFlagIcon runs
                // only on the first composition. A later change to countryCode or context does not
                // refresh the icon. A null result is remembered too, because null differs from the
                // empty marker.
                restartComposer.z(-492369756);
                Object cached = restartComposer.A();
                if (cached == j_2.a.a()) {
                    cached = resolveFlagIcon(countryCode, context);
                    restartComposer.q(cached);
                }
                restartComposer.P();
                Integer flagResId = (Integer) cached;
                // Only fontSize is set in this text style; every other style field keeps its
                // default.
                o1_2.c(cityName, null, e0.q0_2.a.a(restartComposer, 8).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, new g0_2(0L, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262141, null), restartComposer, changed >> 6 & 14, 0, 32762);
                // The flag is drawn only when a mipmap named wk_<code> exists. Otherwise the row
                // shows just the city name.
                if (flagResId != null) {
                    h_2 flagModifier = t0_2.q(h_2.s0_3, h2.h_2.f(24));
                    b0_2.a(q1.f_2.d(flagResId.intValue(), restartComposer, 6), "Country flag", flagModifier, null, null, 0.0f, null, restartComposer, 440, 120);
                }
            }
        }
        // These closing calls must mirror the group starts above in reverse order. Adding or
        // removing one on either side unbalances the composer.
        restartComposer.P();
        restartComposer.P();
        restartComposer.t();
        restartComposer.P();
        restartComposer.P();
        if (l_2.O()) {
            l_2.Y();
        }
        k1_2 restartScope = restartComposer.m();
        if (restartScope == null) {
            return;
        }
        h_2 resolvedModifier = modifier;
        long resolvedFontSize = fontSize;
        // The restart object gets the modifier and font size after the defaults were applied.
        restartScope.a(new CityNameWithFlagContent(resolvedModifier, resolvedFontSize, cityName, countryCode, context, changed, defaults));
    }

    /**
     * Each argument owns a 3-bit slot in changed: 14 for label, 112 for backgroundColor, 896 for
     * textColor.
     */
    public static final void coloredChip(String label, long backgroundColor, long textColor, j_2 composer, int changed) {
        int dirty;
        j_2 restartComposer = composer.i(256171469);
        // When the caller gives no change information, each value is compared with the remembered
        // one. A difference sets 4, 32 or 256, and a match sets 2, 16 or 128.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.Q(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.e(backgroundColor) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.e(textColor) ? 256 : 128;
        }
        // If all three arguments match, dirty is 2 | 16 | 128 = 146. In that case the body is
        // skipped whenever the composer allows skipping.
        if ((dirty & 731) == 146 && restartComposer.j()) {
            restartComposer.I();
        } else {
            if (l_2.O()) {
                l_2.Z(256171469, dirty, -1, "com.velmebex.uicomponents.compose.theming.ColoredChip (WorldClockComponents.kt:64)");
            }
            h_2.a_2 companion = h_2.s0_3;
            h_2 sized = t0_2.l(companion, h2.h_2.f(32));
            // chipRadius is used for the corner shape passed with the background and also for the
            // label's modifier, so changing it moves both.
            float chipRadius = 12;
            h_2 chipModifier = t.g_2.a(sized, backgroundColor, g_2.c(h2.h_2.f(chipRadius)));
            s0.b_2 contentAlignment = s0.b_2.a.c();
            restartComposer.z(733328855);
            k0_2 measurePolicy = x.h_2.h(contentAlignment, false, restartComposer, 6);
            restartComposer.z(-1323940314);
            e_2 density = restartComposer.r(z0_2.d());
            p_2 layoutDirection = restartComposer.r(z0_2.g());
            w3_2 viewConfiguration = restartComposer.r(z0_2.i());
            f_2.a_2 nodeCompanion = f_2.p0;
            bi.a_2<f_2> nodeFactory = nodeCompanion.a();
            q_2<m1_2<f_2>, j_2, Integer, z_2> skippableContent = y_2.a(chipModifier);
            if (!(restartComposer.l() instanceof g0.f_2)) {
                i_2.c();
            }
            restartComposer.F();
            if (restartComposer.g()) {
                restartComposer.L(nodeFactory);
            } else {
                restartComposer.p();
            }
            restartComposer.G();
            j_2 updater = h2_2.a(restartComposer);
            h2_2.b(updater, measurePolicy, nodeCompanion.d());
            h2_2.b(updater, density, nodeCompanion.b());
            h2_2.b(updater, layoutDirection, nodeCompanion.c());
            h2_2.b(updater, viewConfiguration, nodeCompanion.f());
            restartComposer.c();
            skippableContent.j0(m1_2.a(m1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            restartComposer.z(-2137368960);
            x.j_2 boxScope = x.j_2.a;
            o1_2.c(label, j0_2.k(companion, h2.h_2.f(chipRadius), 0.0f, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, new g0_2(textColor, r_2.c(14), y1.z_2.c.d(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, 262136, null), restartComposer, dirty & 14 | 48, 0, 32764);
            restartComposer.P();
            restartComposer.P();
            restartComposer.t();
            restartComposer.P();
            restartComposer.P();
            if (l_2.O()) {
                l_2.Y();
            }
        }
        k1_2 restartScope = restartComposer.m();
        if (restartScope == null) {
            return;
        }
        restartScope.a(new ColoredChipContent(label, backgroundColor, textColor, changed));
    }

    /**
     * Bits of defaults map to modifier (1), darkTheme (2), rating (4) and spacing (8). Each set
     * bit also marks that slot in dirty.
     */
    public static final void ratingBar(h_2 modifier, final boolean darkTheme, final float rating, float spacing, j_2 composer, int changed, int defaults) {
        int dirty;
        j_2 restartComposer = composer.i(-1863473989);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.Q(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.a(darkTheme) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.b(rating) ? 256 : 128;
        }
        int spacingDefault = defaults & 8;
        if (spacingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.b(spacing) ? 2048 : 1024;
        }
        // When all four slots match, dirty is 2 + 16 + 128 + 1024 = 1170, and the body can be
        // skipped.
        if ((dirty & 5851) == 1170 && restartComposer.j()) {
            restartComposer.I();
        } else {
            if (modifierDefault != 0) {
                modifier = h_2.s0_3;
            }
            if (spacingDefault != 0) {
                // The default spacing is -4, so adjacent stars overlap instead of leaving a gap.
                spacing = h2.h_2.f(-4);
            }
            if (l_2.O()) {
                l_2.Z(-1863473989, changed, -1, "com.velmebex.uicomponents.compose.theming.RatingBar (WorldClockComponents.kt:91)");
            }
            k2_2.a_2 imageCompanion = k2_2.a;
            final k2_2 emptyStars = q1.d_2.a(imageCompanion, darkTheme ? Drawables.starEmptyDark : Drawables.starEmptyLight, restartComposer, 8);
            final k2_2 filledStars = q1.d_2.a(imageCompanion, darkTheme ? Drawables.starFilledDark : Drawables.starFilledLight, restartComposer, 8);
            // The bar's size comes only from the empty star image, so the filled image must have
            // the same dimensions.
            float starHeight = restartComposer.r(z0_2.d()).q0(emptyStars.getHeight());
            float starWidth = restartComposer.r(z0_2.d()).q0(emptyStars.getWidth());
            final float spacingPx = restartComposer.r(z0_2.d()).u0(spacing);
            // The draw lambda captures rating, both images and spacingPx. It runs at draw time
            // with the values from the last composition.
            final class DrawBehindStars extends o_2 implements bi.l_2 {

                DrawBehindStars() {
                    super(1);
                }

                public final void drawBehindContent(z0.f_2 drawBehind) {
                    WorldClockComponents.drawRatingBarContent(drawBehind, rating, emptyStars, filledStars, spacingPx);
                }

                @Override
                public Object invoke(Object obj) {
                    drawBehindContent((z0.f_2) obj);
                    return z_2.a;
                }
            }
            // Five star widths plus four gaps between them
            x.h_2.a(u0.i_2.a(t0_2.l(t0_2.u(modifier, h2.h_2.f(h2.h_2.f(starWidth * 5) + h2.h_2.f(4 * spacing))), starHeight), new DrawBehindStars()), restartComposer, 0);
            if (l_2.O()) {
                l_2.Y();
            }
        }
        k1_2 restartScope = restartComposer.m();
        if (restartScope == null) {
            return;
        }
        restartScope.a(new RatingBarContent(modifier, darkTheme, rating, spacing, changed, defaults));
    }

    public static final void drawRatingBarContent(z0.f_2 drawScope, float rating, k2_2 emptyStars, k2_2 filledStars, float spacing) {
        drawStars(drawScope, rating, emptyStars, filledStars, spacing);
    }

    public static final Integer resolveFlagIcon(String countryCode, Context context) {
        return findFlagResource(countryCode, context);
    }

    /**
     * Draws five empty stars. It then draws five filled stars in their own layer and cuts that
     * layer off at the rating.
     */
    private static final void drawStars(z0.f_2 drawScope, final float rating, k2_2 emptyStars, final k2_2 filledStars, final float spacing) {
        final float width = emptyStars.getWidth();
        final float height = w0.l_2.g(drawScope.d());
        // For a non-negative rating this is its integer part; 3.7 gives 3.
        final int fullStars = (int) (rating - (rating - (int) rating));
        for (int i = 0; i < 5; i++) {
            float index = i;
            // Empty and filled stars are both drawn through a filter built from the palette's
            // error color.
            z0.e_2.g(drawScope, emptyStars, w0.g_2.a(width * index + index * spacing, 0.0f), 0.0f, null, d2_2.a_2.b(d2_2.b, ColorPalette.INSTANCE.getErrorColor(), 0, 2, null), 0, 44, null);
        }
        final class DrawFilledStars extends o_2 implements bi.l_2 {

            DrawFilledStars() {
                super(1);
            }

            public final void drawLayerContent(z0.f_2 drawWithLayer) {
                for (int i = 0; i < 5; i++) {
                    float index = i;
                    z0.e_2.g(drawWithLayer, filledStars, w0.g_2.a(width * index + spacing * index, 0.0f), 0.0f, null, d2_2.a_2.b(d2_2.b, ColorPalette.INSTANCE.getErrorColor(), 0, 2, null), 0, 44, null);
                }
                float rowWidth = 5 * width;
                // The cut point is a fraction of the row measured in stars, plus one gap for each
                // whole star. With rating 3.5, width 20 and spacing -4 it is 70 + 3 × -4 = 58.
                // That falls halfway through the fourth star, which spans 48 to 68. The cleared
                // width then runs to the row's end: 100 - 16 - 58 = 26. A rating of 0 clears the
                // whole row, and 5 leaves a zero-width clear.
                float clearStart = rating * width + fullStars * spacing;
                // Clear the filled stars past the rating so the empty ones show through
                z0.e_2.j(drawWithLayer, c2_2.b.e(), w0.g_2.a(clearStart, 0.0f), m_2.a(rowWidth + 4 * spacing - clearStart, height), 0.0f, null, null, x0.o1_2.b.z(), 56, null);
            }

            @Override
            public Object invoke(Object obj) {
                drawLayerContent((z0.f_2) obj);
                return z_2.a;
            }
        }
        // The clear removes only filled pixels because they sit in a separate layer. Drawn
        // straight onto the canvas, the clear would also erase the empty stars beneath.
        drawWithLayer(drawScope, new DrawFilledStars());
    }

    private static final void drawWithLayer(z0.f_2 drawScope, bi.l_2<? super z0.f_2, z_2> block) {
        Canvas canvas = f0_2.c(drawScope.v0().b());
        // Null bounds make the layer cover the whole canvas. restoreToCount composites it back and
        // must receive the count returned here.
        int saveLayer = canvas.saveLayer(null, null);
        block.invoke(drawScope);
        canvas.restoreToCount(saveLayer);
    }

    private static final Integer findFlagResource(String countryCode, Context context) {
        e0_2 stringCompanion = e0_2.a;
        // Locale.ROOT keeps the lowercased name independent of the device locale; for example,
        // "IT" becomes "wk_it". A null countryCode throws here.
        String lowerCase = countryCode.toLowerCase(Locale.ROOT);
        String format = String.format("wk_%s", Arrays.copyOf(new Object[]{lowerCase}, 1));
        int identifier = context.getResources().getIdentifier(format, "mipmap", context.getPackageName());
        // getIdentifier returns 0 when no mipmap has that name, and the caller receives null
        // instead.
        if (identifier != 0) {
            return Integer.valueOf(identifier);
        }
        return null;
    }

    /**
     * Holds ratingBar's arguments so the restart scope can call it again. The int passed to invoke
     * is ignored, and changed | 1 marks the call as a re-run.
     */
    private static final class RatingBarContent extends o_2 implements bi.p_2 {
        private final h_2 modifier;
        private final float spacing;
        private final boolean darkTheme;
        private final float rating;

        private final int changed;
        private final int defaults;

        RatingBarContent(h_2 modifier, boolean darkTheme, float rating, float spacing, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.darkTheme = darkTheme;
            this.rating = rating;
            this.spacing = spacing;
            this.changed = changed;
            this.defaults = defaults;
        }

        public final void invoke(j_2 composer, int ignored) {
            ratingBar(this.modifier, this.darkTheme, this.rating, this.spacing, composer, this.changed | 1, this.defaults);
        }

        @Override
        public Object w0(Object obj, Object obj2) {
            invoke((j_2) obj, ((Number) obj2).intValue());
            return z_2.a;
        }
    }

    /**
     * Same restart role for coloredChip.
     */
    private static final class ColoredChipContent extends o_2 implements bi.p_2 {
        private final String label;
        private final int changed;
        private final long backgroundColor;
        private final long textColor;

        ColoredChipContent(String label, long backgroundColor, long textColor, int changed) {
            super(2);
            this.label = label;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.changed = changed;
        }

        public final void invoke(j_2 composer, int ignored) {
            coloredChip(this.label, this.backgroundColor, this.textColor, composer, this.changed | 1);
        }

        @Override
        public Object w0(Object obj, Object obj2) {
            invoke((j_2) obj, ((Number) obj2).intValue());
            return z_2.a;
        }
    }

    /**
     * Same restart role for cityNameWithFlag, including the context used for the flag lookup.
     */
    private static final class CityNameWithFlagContent extends o_2 implements bi.p_2 {
        private final h_2 modifier;
        private final long fontSize;
        private final int changed;
        private final int defaults;

        private final String cityName;

        private final String countryCode;

        private final Context context;

        CityNameWithFlagContent(h_2 modifier, long fontSize, String cityName, String countryCode, Context context, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.fontSize = fontSize;
            this.cityName = cityName;
            this.countryCode = countryCode;
            this.context = context;
            this.changed = changed;
            this.defaults = defaults;
        }

        public final void invoke(j_2 composer, int ignored) {
            cityNameWithFlag(this.modifier, this.fontSize, this.cityName, this.countryCode, this.context, composer, this.changed | 1, this.defaults);
        }

        @Override
        public Object w0(Object obj, Object obj2) {
            invoke((j_2) obj, ((Number) obj2).intValue());
            return z_2.a;
        }
    }
}
