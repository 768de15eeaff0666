/*
 * Holds one fixed layout resource id, assigned once at class initialization.
 */
package app.ui.attrs;

/**
 * Layout ids.
 */
public final class LayoutIds {

    public static final int layoutResId;

    static {

        layoutResId = 2131558482;
    }
}
