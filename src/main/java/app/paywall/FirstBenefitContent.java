package app.paywall;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import resources.Drawables;
import resources.Strings;

import androidx.compose.ui.Modifier;

import app.worldclock.ui.ComposeInterop;

import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Content of the first benefit row. The arity of 3 matches invoke's three arguments: scope, composer
 * and change flags.
 */
final class FirstBenefitContent extends Lambda implements Function3 {

    public static final FirstBenefitContent INSTANCE = new FirstBenefitContent();

    FirstBenefitContent() {
        super(3);
    }

    public final void renderItem(LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Nothing changed: let the composer skip this group.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace calls run only when ComposerKt.isTraceInProgress() is true; traceEventStart here and
        // traceEventEnd below must stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2089244950, changed, -1,
                    "com.velmebex.shared.sheet.ComposableSingletons$PaywallContentViewKt.lambda-1.<anonymous> (PaywallContentView.kt:118)");
        }
        // Only this row passes its own modifier: 32 is the first value, and mask 14 leaves the
        // other three values at their defaults.
        PaywallContentView.BenefitItem(Drawables.firstBenefitIcon, Strings.firstBenefitTitle, Strings.firstBenefitDescription, ComposeInterop.padding(Modifier.Companion, 32, 0.0F, 0.0F, 0.0F), composer, 3072, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes the change flags and returns Unit.INSTANCE as the unit result.
        renderItem((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
