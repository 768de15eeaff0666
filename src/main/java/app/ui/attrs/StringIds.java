/*
 * Holds two fixed string resource ids, both assigned once when the class initializes.
 */
package app.ui.attrs;

/**
 * String ids.
 */
public final class StringIds {

    public static final int stringResId;

    public static final int stringResIdAlt;

    static {

        stringResId = 2131951970;

        stringResIdAlt = 2131951974;
    }
}
