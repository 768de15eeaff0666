package com.velmebex.home;

/**
 *  Contains reference IDs to layout files
 */
public final class LayoutIds {

    public static final int mainLayout = 2131558479;

    /**
     * CityAdapter inflates this layout for each row; it must match the generated id.
     */
    public static final int cityItemLayout = 2131558489;
}
