package app.paywall;

import bi.q_2;

import ci.n_2;
import ci.o_2;

import e0.o1_2;

import g0.j_2;
import g0.l_2;

import q1.h_2;

import resources.Strings;

import theme.AppColors;

import x.r0_2;

import y1.z_2;

/**
 * Label content for a button; the receiver is the button's r0_2 scope.
 */
final class PaywallLambda4 extends o_2 implements q_2 {

    public static final PaywallLambda4 INSTANCE = new PaywallLambda4();

    PaywallLambda4() {
        super(3);
    }

    public final void renderLabel(r0_2 scope, j_2 composer, int changed) {
        n_2.h(scope, "$this$Button");
        // Nothing changed: let the composer skip this group.
        if ((changed & 0x51) == 16 && composer.j()) {
            composer.I();
            return;
        }
        if (l_2.O()) {
            l_2.Z(126481990, changed, -1,
                    "com.velmebex.shared.sheet.ComposableSingletons$PaywallContentViewKt.lambda-4.<anonymous> (PaywallContentView.kt:263)");
        }
        // Resolves the label string through the composer.
        String s = h_2.b(Strings.paywallButtonLabel, composer, 0);
        z_2 fontWeight = z_2.c.f();
        // In mask 65498 (0xFFDA), bits 0, 2 and 5 are clear, so only the text, color and
        // fontWeight arguments are passed explicitly.
        o1_2.c(s, null, AppColors.INSTANCE.getButtonLabelColor(), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196608,
                0, 65498);
        if (l_2.O()) {
            l_2.Y();
        }
    }

    @Override
    public Object j0(Object p1, Object p2, Object p3) {
        renderLabel((r0_2) p1, (j_2) p2, ((Number) p3).intValue());
        // Written as qh.z_2 because z_2 in this file is the imported y1 font-weight type.
        return qh.z_2.a;
    }
}
