package com.velmebex.home;

/**
 *  Transitions of the move from the home screen to a city's details
 */
public final class AnimIds {

    public static final int enterAnim = R.anim.right_in;

    public static final int exitAnim = R.anim.left_out;

    public static final int popEnterAnim = R.anim.left_in;

    public static final int popExitAnim = R.anim.right_out;
}
