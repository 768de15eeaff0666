package com.brisazo.velmebex;

/**
 *  Ids of the views of the older search and settings screens' layouts
 */
public final class ViewIds {

    public static final int toolbar = R.id.toolbar;

    public static final int mainlayout = R.id.mainlayout;

    public static final int editText = R.id.editText;

    public static final int startSearch = R.id.startSearch;

    public static final int placeholderList = R.id.placeholderList;

    public static final int listinsert = R.id.listinsert;

    public static final int checkBox = R.id.checkBox;
}
