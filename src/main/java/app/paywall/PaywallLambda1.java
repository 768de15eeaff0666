package app.paywall;

import bi.q_2;

import ci.n_2;
import ci.o_2;

import g0.j_2;
import g0.l_2;

import qh.z_2;

import resources.Drawables;
import resources.Strings;

import s0.h_2;

import x.j0_2;

import y.g_2;

/**
 * Content of the first benefit row. The arity of 3 matches j0's three arguments: scope, composer
 * and change flags.
 */
final class PaywallLambda1 extends o_2 implements q_2 {

    public static final PaywallLambda1 INSTANCE = new PaywallLambda1();

    PaywallLambda1() {
        super(3);
    }

    public final void renderItem(g_2 scope, j_2 composer, int changed) {
        n_2.h(scope, "$this$item");
        // Nothing changed: let the composer skip this group.
        if ((changed & 0x51) == 16 && composer.j()) {
            composer.I();
            return;
        }
        // The trace calls run only when l_2.O() is true; Z here and Y below must stay paired.
        if (l_2.O()) {
            l_2.Z(2089244950, changed, -1,
                    "com.velmebex.shared.sheet.ComposableSingletons$PaywallContentViewKt.lambda-1.<anonymous> (PaywallContentView.kt:118)");
        }
        // Only this row passes its own modifier: 32 is the first value, and mask 14 leaves the
        // other three values at their defaults.
        PaywallContentView.BenefitItem(Drawables.firstBenefitIcon, Strings.firstBenefitTitle, Strings.firstBenefitDescription, j0_2.m(h_2.s0_3, h2.h_2.f(32), 0.0F, 0.0F, 0.0F, 14, (Object) null), composer, 3072, 0);
        if (l_2.O()) {
            l_2.Y();
        }
    }

    @Override
    public Object j0(Object p1, Object p2, Object p3) {
        // Unboxes the change flags and returns z_2.a as the unit result.
        renderItem((g_2) p1, (j_2) p2, ((Number) p3).intValue());
        return z_2.a;
    }
}
