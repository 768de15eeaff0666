/*
 * Holds one fixed drawable resource id, assigned once at class initialization.
 */
package app.ui.attrs;

/**
 * Drawable ids.
 */
public final class DrawableIds {
    public static final int drawableResId;

    static {

        int identifier = 2131231082;

        drawableResId = identifier;
    }
}
