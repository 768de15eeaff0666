package com.velmebex.home;

/**
 * Fixed resource ids; they must match the generated values, or lookups hit the wrong string.
 */
public final class StringIds {

    public static final int app_name_short = 2131099706;
    public static final int welcome_help_updates = 2131099740;
    public static final int welcome_text = 2131099741;
}
