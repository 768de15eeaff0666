/*
 * Re-exports string ids as static int constants: the paywall's three benefits as title and
 * description pairs, its no-thanks label, and the reminder notification's title and message.
 */
package resources;

import com.brisazo.velmebex.R;

/**
 * String ids used by Compose screens and services.
 */
public final class Strings {
    public static final int firstBenefitTitle = R.string.benefit_no_ads_title;
    public static final int firstBenefitDescription = R.string.benefit_no_ads_description;
    public static final int secondBenefitTitle = R.string.benefit_places_title;
    public static final int secondBenefitDescription = R.string.benefit_places_description;
    public static final int thirdBenefitTitle = R.string.benefit_reminders_title;
    public static final int thirdBenefitDescription = R.string.benefit_reminders_description;
    /**
     * Points at the no-thanks text; the buy button's text is StringResources.purchaseButtonText.
     */
    public static final int paywallButtonLabel = R.string.paywall_no_thanks;
    public static final int reminderNotificationTitle = R.string.reminder_notification_title;
    public static final int reminderNotificationMessage = R.string.reminder_notification_message;

    private Strings() {}
}
