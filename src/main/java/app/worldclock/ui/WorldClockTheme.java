package app.worldclock.ui;

import bi.p_2;

import ci.o_2;

import e0.k_2;
import e0.l_2;
import e0.r0_2;

import g0.j_2;
import g0.k1_2;

import qh.z_2;

import t.q_2;

import x0.c2_2;

/**
 * Wraps content in one of two color schemes built from ColorPalette.
 */
public final class WorldClockTheme {

    private static final k_2 lightColorScheme;
    private static final k_2 darkColorScheme;

    public static final void WorldClockTheme(final p_2<? super j_2, ? super Integer, z_2> content, boolean darkTheme, j_2 composer, final int changed, final int defaults) {
        int dirty;
        j_2 restartComposer = composer.i(644753630);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.Q(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.a(darkTheme) ? 32 : 16;
        }
        // With both slots matching, dirty is 2 + 16 = 18, and the body can be skipped.
        if ((dirty & 91) == 18 && restartComposer.j()) {
            restartComposer.I();
        } else {
            restartComposer.D();
            // A re-run sets bit 0 of changed. In that case the earlier darkTheme is kept, and
            // defaults are not resolved again.
            if ((changed & 1) != 0 && !restartComposer.K()) {
                restartComposer.I();
                if ((defaults & 2) != 0) {
                    // Clearing the 112 bits (-113) drops the darkTheme slot, so the value is not
                    // reported as known.
                    dirty &= -113;
                }
            } else if ((defaults & 2) != 0) {
                darkTheme = q_2.a(restartComposer, 0);
                dirty &= -113;
            }
            restartComposer.u();
            if (g0.l_2.O()) {
                g0.l_2.Z(644753630, dirty, -1, "com.velmebex.uicomponents.compose.theming.WorldClockTheme (WorldClockTheme.kt:38)");
            }
            // Shifting left by 9 moves content's change bits (14) into the 7168 slot of this call.
            r0_2.a(darkTheme ? darkColorScheme : lightColorScheme, WorldClockDimensions.getTypography(), null, content, restartComposer, ((dirty << 9) & 7168) | 48, 4);
            if (g0.l_2.O()) {
                g0.l_2.Y();
            }
        }
        k1_2 restartScope = restartComposer.m();
        if (restartScope == null) {
            return;
        }
        restartScope.a(new WorldClockThemeBlock(content, darkTheme, changed, defaults));
    }

    private static final class WorldClockThemeBlock extends o_2 implements p_2 {
        private final p_2<? super j_2, ? super Integer, z_2> content;
        private final boolean darkTheme;

        private final int changed;
        private final int defaults;

        WorldClockThemeBlock(p_2<? super j_2, ? super Integer, z_2> content, boolean darkTheme, int changed, int defaults) {
            super(2);
            this.content = content;
            this.darkTheme = darkTheme;
            this.changed = changed;
            this.defaults = defaults;
        }

        public final void invoke(j_2 composer, int ignored) {
            WorldClockTheme(this.content, this.darkTheme, composer, this.changed | 1, this.defaults);
        }

        @Override
        public Object w0(Object obj, Object obj2) {
            invoke((j_2) obj, ((Number) obj2).intValue());
            return z_2.a;
        }
    }

    static {
        // Both schemes are built once, at class load. They share only the divider color and the
        // two fixed values; every other entry differs between light and dark.
        ColorPalette colorPalette = ColorPalette.INSTANCE;
        lightColorScheme = l_2.g(colorPalette.getPrimaryColor(), colorPalette.getSecondaryColor(), colorPalette.getPrimaryColor(), colorPalette.getPrimaryColor(), colorPalette.getWarningColor(), colorPalette.getWarningColor(), colorPalette.getDividerColor(), c2_2.b.g(), c2_2.b.g(), colorPalette.getBackgroundColor(), colorPalette.getBackgroundColor(), 0L, 2048, null);
        darkColorScheme = l_2.d(colorPalette.getOnSurfaceColor(), colorPalette.getSuccessColor(), colorPalette.getDisabledColor(), colorPalette.getDisabledColor(), colorPalette.getOnPrimaryColor(), colorPalette.getOnPrimaryColor(), colorPalette.getDividerColor(), c2_2.b.g(), c2_2.b.g(), colorPalette.getSurfaceColor(), colorPalette.getSurfaceColor(), 0L, 2048, null);
    }
}
