/*
 * Re-exports the paywall's string ids as static int constants; the private constructor blocks
 * instances.
 */
package resources;

import com.brisazo.velmebex.R;

/**
 * String ids of the paywall's header, price and buy button.
 */
public final class StringResources {
    /**
     * The paywall test expects these three header parts on screen as one text, joined by single
     * spaces.
     */
    public static final int headerPrefix = R.string.paywall_header_prefix;
    public static final int headerMiddle = R.string.paywall_header_middle;
    public static final int headerSuffix = R.string.paywall_header_suffix;
    public static final int subHeaderPrefix = R.string.paywall_sub_header_prefix;
    public static final int subHeaderMain = R.string.paywall_sub_header_main;
    public static final int subHeaderSuffix = R.string.paywall_sub_header_suffix;
    public static final int pricePerMonth = R.string.paywall_price_per_month;
    public static final int priceDetail = R.string.paywall_price_detail;
    public static final int freeTrialLabel = R.string.paywall_free_trial_label;
    public static final int freeTrialDetail = R.string.paywall_free_trial_detail;
    // One argument: the normal price.
    public static final int discountFormat = R.string.paywall_discount_format;
    /**
     * The paywall test taps the text of this id to buy, and one tap must give one subscribe call.
     */
    public static final int purchaseButtonText = R.string.paywall_purchase_button;

    private StringResources() {}
}
