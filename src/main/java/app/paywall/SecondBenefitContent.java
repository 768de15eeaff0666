package app.paywall;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.DarkThemeKt;

import resources.Drawables;
import resources.Strings;

import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Content of the second benefit row, with the same three-argument shape as the first.
 */
final class SecondBenefitContent extends Lambda implements Function3 {

    public static final SecondBenefitContent INSTANCE = new SecondBenefitContent();

    SecondBenefitContent() {
        super(3);
    }

    /**
     * In the call below, the final 8 (1 << 3) marks the fourth argument as defaulted, so the null
     * there is replaced by its default.
     */
    public final void renderItem(LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Nothing changed: let the composer skip this group.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(502819263, changed, -1,
                    "com.velmebex.shared.sheet.ComposableSingletons$PaywallContentViewKt.lambda-2.<anonymous> (PaywallContentView.kt:126)");
        }
        // The icon has a separate variant for the dark theme.
        PaywallContentView.BenefitItem(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? Drawables.secondBenefitIconDark : Drawables.secondBenefitIconLight, Strings.secondBenefitTitle, Strings.secondBenefitDescription, null, composer, 0, 8);
        // Closes the trace section opened above, under the same ComposerKt.isTraceInProgress() check.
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
