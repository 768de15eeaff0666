/*
 * Holds one shared composable wrapper for each paywall content lambda: three benefit rows that
 * take a LazyItemScope receiver and one button label that takes a RowScope receiver. Each wrapper
 * is built once, when the class is initialised, and is read through the getters.
 */
package app.paywall;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/**
 * One shared instance per paywall lambda, held in static fields so every composition reuses it.
 * Each number passed to composableLambdaInstance must stay equal to the key that lambda passes to
 * traceEventStart.
 */
public final class PaywallComposableSingletons {

    /**
     * The fields are static, so INSTANCE serves only as the receiver for the getter methods.
     */
    public static final PaywallComposableSingletons INSTANCE = new PaywallComposableSingletons();

    /**
     * Key 2089244950 equals the trace key in FirstBenefitContent. The field is public and
     * non-final, so the getter returns whatever was last assigned to it.
     */
    public static Function3<LazyItemScope, Composer, Integer, Unit> firstBenefitContent = (Function3) ComposableLambdaKt.composableLambdaInstance(2089244950, false, FirstBenefitContent.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> secondBenefitContent = (Function3) ComposableLambdaKt.composableLambdaInstance(502819263, false, SecondBenefitContent.INSTANCE);

    public static Function3<LazyItemScope, Composer, Integer, Unit> thirdBenefitContent = (Function3) ComposableLambdaKt.composableLambdaInstance(197184734, false, ThirdBenefitContent.INSTANCE);

    /**
     * This is the only wrapper with a RowScope receiver, which matches the "$this$Button" receiver
     * that NoThanksLabelContent checks.
     */
    public static Function3<RowScope, Composer, Integer, Unit> noThanksLabelContent = (Function3) ComposableLambdaKt.composableLambdaInstance(126481990, false, NoThanksLabelContent.INSTANCE);

    public final Function3<LazyItemScope, Composer, Integer, Unit> getFirstBenefitContent() {
        return firstBenefitContent;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getSecondBenefitContent() {
        return secondBenefitContent;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getThirdBenefitContent() {
        return thirdBenefitContent;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getNoThanksLabelContent() {
        return noThanksLabelContent;
    }
}
