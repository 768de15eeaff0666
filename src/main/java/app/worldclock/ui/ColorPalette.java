package app.worldclock.ui;

import x0.e2_2;

/**
 * Holds the app's packed color values in one shared instance; each getter returns the same
 * constant on every call.
 */
public final class ColorPalette {

    /**
     * INSTANCE is created before the color fields below are set, so the constructor must not read
     * them.
     */
    public static final ColorPalette INSTANCE = new ColorPalette();

    /**
     * Every color goes through the same conversion once, at class load. WorldClockTheme's static
     * initializer reads these values, so they are fixed for the life of the process.
     */
    private static final long primaryColor = e2_2.c(4278238420L);
    private static final long secondaryColor = e2_2.c(4284673791L);
    private static final long backgroundColor = e2_2.c(3690987520L);
    private static final long surfaceColor = e2_2.c(4288979880L);
    private static final long onSurfaceColor = e2_2.c(4281545787L);
    private static final long onPrimaryColor = e2_2.c(4282400840L);
    private static final long errorColor = e2_2.c(4294953530L);
    private static final long warningColor = e2_2.c(4294309365L);
    private static final long successColor = e2_2.c(4280822062L);
    private static final long shadowColor = e2_2.c(2418551086L);
    private static final long dividerColor = e2_2.c(4293212469L);
    private static final long disabledColor = e2_2.c(4286091420L);
    private static final long textColor = e2_2.c(4278197279L);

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
}
