package com.velmebex.home;

/**
 *  Ids of the views of the home screen's layout
 */
public final class ViewIds {

    public static final int recyclerview = R.id.recyclerview;

    public static final int clock = R.id.main_clock;

    public static final int dateText = R.id.date_text;

    public static final int emptyLayout = R.id.empty_layout;

    public static final int emptyText = R.id.empty_text;
}
