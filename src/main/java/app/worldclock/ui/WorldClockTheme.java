/*
 * Wraps app content in a Material theme coloured from ColorPalette, choosing between a light and a
 * dark scheme that are built once when the class loads. darkTheme falls back to the system
 * setting, and the call follows the same restart protocol as the components: a change check, a
 * skip path, and a registered lambda that reruns it.
 */
package app.worldclock.ui;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public final class WorldClockTheme {

    /**
     * Built once in the static block and shared by every call, so switching theme only swaps which
     * object is passed.
     */
    private static final Colors lightColorScheme;
    private static final Colors darkColorScheme;

    /**
     * defaults bit 2 means darkTheme was omitted and is taken from isSystemInDarkTheme; bit 1 only
     * sets content's flags in dirty.
     */
    public static final void WorldClockTheme(final Function2<? super Composer, ? super Integer, Unit> content, boolean darkTheme, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(644753630);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.changed(darkTheme) ? 32 : 16;
        }
        // Same skip test as the components for two slots: 91 keeps the force bit and each slot's
        // low and high bit, and 18 sets only each slot's low bit.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a forced restart with valid defaults the default block is skipped and the already
            // resolved darkTheme from the restart lambda is kept; &= -113 (that is, ~112) clears
            // bits 4 to 6, darkTheme's flags, since the caller did not supply that value.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            } else if ((defaults & 2) != 0) {
                darkTheme = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0);
                dirty &= -113;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(644753630, dirty, -1, "com.velmebex.uicomponents.compose.theming.WorldClockTheme (WorldClockTheme.kt:38)");
            }
            // (dirty << 9) & 7168 moves content's flags from slot 0 (bits 1 to 3) to slot 3 (bits
            // 10 to 12), its place as MaterialTheme's fourth argument; the final 4 leaves the
            // third argument, passed as null, at its default.
            MaterialThemeKt.MaterialTheme(darkTheme ? darkColorScheme : lightColorScheme, WorldClockDimensions.getTypography(), null, content, restartComposer, ((dirty << 9) & 7168) | 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateScope(new WorldClockThemeBlock(content, darkTheme, changed, defaults));
    }

    private static final class WorldClockThemeBlock extends Lambda implements Function2 {
        private final Function2<? super Composer, ? super Integer, Unit> content;
        private final boolean darkTheme;

        private final int changed;
        private final int defaults;

        WorldClockThemeBlock(Function2<? super Composer, ? super Integer, Unit> content, boolean darkTheme, int changed, int defaults) {
            super(2);
            this.content = content;
            this.darkTheme = darkTheme;
            this.changed = changed;
            this.defaults = defaults;
        }

        public final void invoke(Composer composer, int ignored) {
            WorldClockTheme(this.content, this.darkTheme, composer, this.changed | 1, this.defaults);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    }

    static {
        ColorPalette colorPalette = ColorPalette.INSTANCE;
        lightColorScheme = ComposeInterop.lightColors(colorPalette.getPrimaryColor(), colorPalette.getSecondaryColor(), colorPalette.getPrimaryColor(), colorPalette.getPrimaryColor(), colorPalette.getWarningColor(), colorPalette.getWarningColor(), colorPalette.getDividerColor(), ComposeInterop.getWhite(), ComposeInterop.getWhite(), colorPalette.getBackgroundColor(), colorPalette.getBackgroundColor());
        darkColorScheme = ComposeInterop.darkColors(colorPalette.getOnSurfaceColor(), colorPalette.getSuccessColor(), colorPalette.getDisabledColor(), colorPalette.getDisabledColor(), colorPalette.getOnPrimaryColor(), colorPalette.getOnPrimaryColor(), colorPalette.getDividerColor(), ComposeInterop.getWhite(), ComposeInterop.getWhite(), colorPalette.getSurfaceColor(), colorPalette.getSurfaceColor());
    }
}
