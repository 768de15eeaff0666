/*
 * Renders the third benefit row of the paywall list, with a fixed icon, title and description. It
 * keeps the same skip and trace pattern as the other benefit rows. Its trace key 197184734 must
 * match the key that PaywallComposableSingletons passes for thirdBenefitContent.
 */
package app.paywall;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import resources.Drawables;
import resources.Strings;

import androidx.compose.foundation.lazy.LazyItemScope;

final class ThirdBenefitContent extends Lambda implements Function3 {

    public static final ThirdBenefitContent INSTANCE = new ThirdBenefitContent();

    ThirdBenefitContent() {
        // Arity 3 matches the LazyItemScope, composer and change-flag arguments.
        super(3);
    }

    public final void renderItem(LazyItemScope scope, Composer composer, int changed) {
        // "$this$item" only names the receiver in the exception that is thrown when it is null.
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Nothing changed: let the composer skip this group.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // Example: changed = 16 masks to 16, so the row is skipped while the composer is
            // skipping; changed = 0x50 masks to 0x50, so it is drawn again.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(197184734, changed, -1,
                    "com.velmebex.shared.sheet.ComposableSingletons$PaywallContentViewKt.lambda-3.<anonymous> (PaywallContentView.kt:133)");
        }
        // A null modifier is passed here, unlike the first row, which passes a padding modifier.
        PaywallContentView.BenefitItem(Drawables.thirdBenefitIcon, Strings.thirdBenefitTitle, Strings.thirdBenefitDescription, null, composer, 0, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * The third argument must be a Number, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes the change flags and returns Unit.INSTANCE as the unit result.
        renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
