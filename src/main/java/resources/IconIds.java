package resources;

import com.velmebex.places.R;

/**
 * Icon ids of the place components (vector drawables, as painterResource needs).
 */
public final class IconIds {
    public static final int expandArrow = R.drawable.ic_expand_arrow;
    public static final int pin = R.drawable.ic_pin;

    private IconIds() {}
}
