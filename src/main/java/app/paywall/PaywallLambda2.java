package app.paywall;

import bi.q_2;

import ci.n_2;
import ci.o_2;

import g0.j_2;
import g0.l_2;

import qh.z_2;

import resources.Drawables;
import resources.Strings;

import y.g_2;

/**
 * Content of the second benefit row, with the same three-argument shape as the first.
 */
final class PaywallLambda2 extends o_2 implements q_2 {

    public static final PaywallLambda2 INSTANCE = new PaywallLambda2();

    PaywallLambda2() {
        super(3);
    }

    /**
     * In the call below, the final 8 (1 << 3) marks the fourth argument as defaulted, so the null
     * there is replaced by its default.
     */
    public final void renderItem(g_2 scope, j_2 composer, int changed) {
        n_2.h(scope, "$this$item");
        // Nothing changed: let the composer skip this group.
        if ((changed & 0x51) == 16 && composer.j()) {
            composer.I();
            return;
        }
        if (l_2.O()) {
            l_2.Z(502819263, changed, -1,
                    "com.velmebex.shared.sheet.ComposableSingletons$PaywallContentViewKt.lambda-2.<anonymous> (PaywallContentView.kt:126)");
        }
        // The icon has a separate variant for the dark theme.
        PaywallContentView.BenefitItem(t.q_2.a(composer, 0) ? Drawables.secondBenefitIconDark : Drawables.secondBenefitIconLight, Strings.secondBenefitTitle, Strings.secondBenefitDescription, null, composer, 0, 8);
        // Closes the trace section opened above, under the same l_2.O() check.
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
