package app.paywall;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/**
 * One shared instance per paywall lambda, held in static fields so every composition reuses it.
 * Each number passed to c must stay equal to the key that lambda passes to l_2.Z.
 */
public final class PaywallComposableSingletons {

    public static final PaywallComposableSingletons INSTANCE = new PaywallComposableSingletons();

    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda1 = (Function3) ComposableLambdaKt.composableLambdaInstance(2089244950, false, PaywallLambda1.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda2 = (Function3) ComposableLambdaKt.composableLambdaInstance(502819263, false, PaywallLambda2.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda3 = (Function3) ComposableLambdaKt.composableLambdaInstance(197184734, false, PaywallLambda3.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> lambda4 = (Function3) ComposableLambdaKt.composableLambdaInstance(126481990, false, PaywallLambda4.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }
}
