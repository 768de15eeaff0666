package com.velmebex.home;

/**
 * Fixed resource ids; they must match the generated values, or lookups hit the wrong string.
 */
public final class StringIds {

    public static final int app_name_short = 2131099706;
    public static final int welcome_help_updates = 2131099740;
    public static final int welcome_text = 2131099741;

    /** Colours of the home screen: bottom bar, status bar, bar indicator and ripple. */
    public static final int firstStringId = app_name_short;
    public static final int secondStringId = welcome_help_updates;
    public static final int thirdStringId = welcome_text;
}
