package app.paywall;

import bi.l_2;

import ci.n_2;
import ci.o_2;

import qh.z_2;

import y.b0_2;
import y.c0_2;

/**
 * BenefitsHorizontalList passes INSTANCE as the content of its row.
 */
final class BenefitsListContent extends o_2 implements l_2 {
    public static final BenefitsListContent INSTANCE = new BenefitsListContent();

    BenefitsListContent() {
        super(1);
    }

    /**
     * The row shows exactly these three items, in call order. Adding or reordering calls changes
     * the items one for one.
     */
    public final void addBenefitItems(c0_2 lazyRow) {
        n_2.h(lazyRow, "$this$LazyRow");
        PaywallComposableSingletons singletons = PaywallComposableSingletons.INSTANCE;
        b0_2.a(lazyRow, null, null, singletons.getLambda1(), 3, null);
        b0_2.a(lazyRow, null, null, singletons.getLambda2(), 3, null);
        b0_2.a(lazyRow, null, null, singletons.getLambda3(), 3, null);
    }

    @Override
    public Object invoke(Object o) {
        addBenefitItems((c0_2) o);
        return z_2.a;
    }
}
