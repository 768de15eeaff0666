/*
 * Re-exports the paywall's two colour ids as static int constants; the private constructor blocks
 * instances.
 */
package resources;

import com.brisazo.velmebex.R;

/**
 * Colour ids of the paywall.
 */
public final class ColorResources {
    public static final int discountTextColor = R.color.paywall_discount;
    public static final int noThanksTextColor = R.color.paywall_no_thanks;

    private ColorResources() {}
}
