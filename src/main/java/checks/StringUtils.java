package checks;

import dagger.internal.Preconditions;

/** Dagger's null check for a provided value, under the name the factories call. */
public final class StringUtils {

    private StringUtils() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
