package app.paywall;

import bi.p_2;
import bi.q_2;

import g0.j_2;

import qh.z_2;

import x.r0_2;

import y.g_2;

/**
 * One shared instance per paywall lambda, held in static fields so every composition reuses it.
 * Each number passed to c must stay equal to the key that lambda passes to l_2.Z.
 */
public final class PaywallComposableSingletons {

    public static final PaywallComposableSingletons INSTANCE = new PaywallComposableSingletons();

    public static q_2<g_2, j_2, Integer, z_2> lambda1 = n0.c_2.c(2089244950, false, PaywallLambda1.INSTANCE);

    public static q_2<g_2, j_2, Integer, z_2> lambda2 = n0.c_2.c(502819263, false, PaywallLambda2.INSTANCE);

    public static q_2<g_2, j_2, Integer, z_2> lambda3 = n0.c_2.c(197184734, false, PaywallLambda3.INSTANCE);

    public static q_2<r0_2, j_2, Integer, z_2> lambda4 = n0.c_2.c(126481990, false, PaywallLambda4.INSTANCE);

    /**
     * lambda5 takes only the composer and change flags, and has no getter.
     */
    public static p_2<j_2, Integer, z_2> lambda5 = n0.c_2.c(1026492079, false, PaywallLambda5.INSTANCE);

    public final q_2<g_2, j_2, Integer, z_2> getLambda1() {
        return lambda1;
    }

    public final q_2<g_2, j_2, Integer, z_2> getLambda2() {
        return lambda2;
    }

    public final q_2<g_2, j_2, Integer, z_2> getLambda3() {
        return lambda3;
    }

    public final q_2<r0_2, j_2, Integer, z_2> getLambda4() {
        return lambda4;
    }
}
