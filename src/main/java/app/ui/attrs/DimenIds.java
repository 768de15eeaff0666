/*
 * Holds one fixed dimension resource id, assigned once at class initialization.
 */
package app.ui.attrs;

/**
 * Dimen ids.
 */
public final class DimenIds {

    public static final int dimenResId;

    static {

        dimenResId = 2131165870;
    }
}
