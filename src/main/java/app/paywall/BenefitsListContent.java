/*
 * Supplies the content of the paywall's benefit LazyRow: invoked with a LazyListScope, it adds
 * three items in a fixed order, each showing content taken from PaywallComposableSingletons.
 */
package app.paywall;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

final class BenefitsListContent extends Lambda implements Function1 {
    /**
     * A single shared instance, so the LazyRow gets the same content lambda object on every
     * composition.
     */
    public static final BenefitsListContent INSTANCE = new BenefitsListContent();

    BenefitsListContent() {
        super(1);
    }

    public final void addBenefitItems(LazyListScope lazyRow) {
        Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
        PaywallComposableSingletons singletons = PaywallComposableSingletons.INSTANCE;
        // Key and content type are null, so the three items are told apart only by their position.
        lazyRow.item(null, null, singletons.getFirstBenefitContent());
        lazyRow.item(null, null, singletons.getSecondBenefitContent());
        lazyRow.item(null, null, singletons.getThirdBenefitContent());
    }

    @Override
    public Object invoke(Object o) {
        addBenefitItems((LazyListScope) o);
        return Unit.INSTANCE;
    }
}
