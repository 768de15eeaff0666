/*
 * Holds the app's fixed set of Compose colours as constants on one shared instance and hands each
 * out through a getter. Every colour is built once, when the class loads, and WorldClockTheme
 * reads several of them to build its light and dark Material colour schemes.
 */
package app.worldclock.ui;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {

    /**
     * The one shared instance; the private constructor keeps callers from making others, so every
     * caller reads the same static values through it.
     */
    public static final ColorPalette INSTANCE = new ColorPalette();

    /**
     * Compose Color is an inline value class, so on the JVM each colour is carried as a packed
     * long; ColorKt.Color turns an ARGB number into that form, and every getter below returns the
     * packed value unchanged.
     */
    private static final long primaryColor = ColorKt.Color(4278238420L);
    private static final long secondaryColor = ColorKt.Color(4284673791L);
    private static final long backgroundColor = ColorKt.Color(3690987520L);
    private static final long surfaceColor = ColorKt.Color(4288979880L);
    private static final long onSurfaceColor = ColorKt.Color(4281545787L);
    private static final long onPrimaryColor = ColorKt.Color(4282400840L);
    private static final long errorColor = ColorKt.Color(4294953530L);
    private static final long warningColor = ColorKt.Color(4294309365L);
    private static final long successColor = ColorKt.Color(4280822062L);
    private static final long shadowColor = ColorKt.Color(2418551086L);
    private static final long dividerColor = ColorKt.Color(4293212469L);
    private static final long disabledColor = ColorKt.Color(4286091420L);
    private static final long textColor = ColorKt.Color(4278197279L);
    // Titles on dark and light backgrounds, and secondary text (places cards)
    private static final long darkTitleColor = ColorKt.Color(0xFFF5F5F5L);
    private static final long lightTitleColor = ColorKt.Color(0xFF212121L);
    private static final long secondaryTextColor = ColorKt.Color(0xFF757575L);

    /**
     * Private so INSTANCE stays the only object; all state is static and nothing here changes
     * after class initialisation.
     */
    private ColorPalette() {}

    public final long getBackgroundColor() {
        return backgroundColor;
    }

    public final long getErrorColor() {
        return errorColor;
    }

    public final long getSecondaryColor() {
        return secondaryColor;
    }

    public final long getPrimaryColor() {
        return primaryColor;
    }

    public final long getTextColor() {
        return textColor;
    }

    public final long getOnPrimaryColor() {
        return onPrimaryColor;
    }

    public final long getOnSurfaceColor() {
        return onSurfaceColor;
    }

    public final long getSuccessColor() {
        return successColor;
    }

    public final long getShadowColor() {
        return shadowColor;
    }

    public final long getDisabledColor() {
        return disabledColor;
    }

    public final long getSurfaceColor() {
        return surfaceColor;
    }

    public final long getWarningColor() {
        return warningColor;
    }

    public final long getDividerColor() {
        return dividerColor;
    }

    public final long getDarkTitleColor() {
        return darkTitleColor;
    }

    public final long getLightTitleColor() {
        return lightTitleColor;
    }

    public final long getSecondaryTextColor() {
        return secondaryTextColor;
    }
}
