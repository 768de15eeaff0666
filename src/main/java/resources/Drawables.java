package resources;

import com.brisazo.velmebex.R;

/**
 * Drawable ids of the paywall benefits and the rating stars.
 */
public final class Drawables {
    public static final int firstBenefitIcon = R.drawable.benefit_no_ads;
    public static final int secondBenefitIconDark = R.drawable.benefit_places_dark;
    public static final int secondBenefitIconLight = R.drawable.benefit_places_light;
    public static final int thirdBenefitIcon = R.drawable.benefit_reminders;
    // Bitmaps: the rating bar loads them with imageResource.
    public static final int starEmptyDark = R.drawable.star_empty_dark;
    public static final int starEmptyLight = R.drawable.star_empty_light;
    public static final int starFilledDark = R.drawable.star_filled_dark;
    public static final int starFilledLight = R.drawable.star_filled_light;

    private Drawables() {}
}
