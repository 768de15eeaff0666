/*
 * Draws a preview of the paywall price label using fixed sample data: the price text "4,59€" and
 * no-op handlers for both buttons. The modifier chain is built from the screen height in the local
 * configuration and from an 8 value. The two-argument entry method w0 unboxes the change flags and
 * forwards them to renderContent.
 */
package app.paywall;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import bi.p_2;

import ci.o_2;

import e0.q0_2;

import g0.j_2;
import g0.l_2;

import qh.z_2;

import s0.h_2;

import t.g_2;

import x.j0_2;
import x.t0_2;

final class PriceLabelPreview extends o_2 implements p_2 {

    public static final PriceLabelPreview INSTANCE = new PriceLabelPreview();

    /**
     * Arity 2 matches the composer and change-flag arguments that w0 unpacks.
     */
    PriceLabelPreview() {
        super(2);
    }

    public final void renderContent(j_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 11) == 2 && composer.j()) {
            composer.I();
            return;
        }
        if (l_2.O()) {
            l_2.Z(1026492079, changed, -1,
                    "com.velmebex.shared.sheet.ComposableSingletons$PaywallContentViewKt.lambda-5.<anonymous> (PaywallContentView.kt:277)");
        }
        // The price string and both no-op click objects are preview data; the preview never starts
        // a real purchase.
        PaywallContentView.PriceLabel(j0_2.i(g_2.b(t0_2.l(t0_2.k(h_2.s0_3, 0.0F, 1, (Object) null), h2.h_2.f(composer.r(AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenHeightDp)), q0_2.a.a(composer, 8).c(), null, 2, null), h2.h_2.f(8)),
                "4,59€",
                null, false, false, NoOpPurchaseClick.INSTANCE, NoOpNoThanksClick.INSTANCE, composer, 1797552, 0);
        if (l_2.O()) {
            l_2.Y();
        }
    }

    @Override
    public Object w0(Object p1, Object p2) {
        // The second argument must be a Number, or the cast throws ClassCastException.
        renderContent((j_2) p1, ((Number) p2).intValue());
        return z_2.a;
    }
}
