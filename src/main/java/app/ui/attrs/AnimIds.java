/*
 * Holds three integer constants named as animation resource ids, given as literal values.
 */
package app.ui.attrs;

public final class AnimIds {


    public static final int animResIdOne = 2130772003;
    public static final int animResIdThree = 2130772017;
    public static final int animResIdTwo = 2130772004;
}
