/*
 * Re-exports the string ids of three error texts as static int constants; the private constructor
 * blocks instances.
 */
package res;

import com.brisazo.velmebex.R;

/**
 * Error messages of model.ErrorType.
 */
public final class Strings {

    public static final int error_generic_insert = R.string.error_generic_insert;
    public static final int error_generic_photo = R.string.error_generic_photo;
    public static final int error_internet_not_available = R.string.error_internet_not_available;

    private Strings() {
    }
}
