package resources;

import com.velmebex.places.R;

/**
 * String ids of the place cards and the place detail sections.
 */
public final class StringIds {
    public static final int citySelectorTitle = R.string.places_city_selector_title;
    public static final int open = R.string.places_open;
    public static final int closed = R.string.places_closed;
    public static final int description = R.string.places_description;
    // One argument: the formatted distance.
    public static final int distanceFromCenter = R.string.places_distance_from_center;
    public static final int openingTimes = R.string.places_opening_times;
    public static final int tipsAndReviews = R.string.places_tips_and_reviews;

    private StringIds() {}
}
