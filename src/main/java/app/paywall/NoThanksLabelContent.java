/*
 * Renders a button's label: it resolves the Strings.paywallButtonLabel resource and draws it
 * semi-bold in the AppColors button label colour. One shared INSTANCE is wrapped by
 * PaywallComposableSingletons under key 126481990, the same key this class passes to
 * traceEventStart, so the two numbers must change together.
 */
package app.paywall;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.worldclock.ui.ComposeInterop;
import app.worldclock.ui.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import resources.Strings;

import theme.AppColors;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Label content for a button; the receiver is the button's RowScope scope.
 */
final class NoThanksLabelContent extends Lambda implements Function3 {

    public static final NoThanksLabelContent INSTANCE = new NoThanksLabelContent();

    NoThanksLabelContent() {
        // Arity 3 matches the receiver scope, composer and change flags that invoke unpacks.
        super(3);
    }

    public final void renderLabel(RowScope scope, Composer composer, int changed) {
        // The receiver must be non-null; "$this$Button" is only the name that appears in the
        // exception message.
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // Nothing changed: let the composer skip this group.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // Example: changed = 16 gives 16 & 0x51 = 16, so the group can be skipped; changed =
            // 0x11 gives 0x11, so the label is redrawn.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(126481990, changed, -1,
                    "com.velmebex.shared.sheet.ComposableSingletons$PaywallContentViewKt.lambda-4.<anonymous> (PaywallContentView.kt:263)");
        }
        // The text is looked up through the composer on every recomposition, so it follows the
        // current configuration's language.
        String s = StringResources_androidKt.stringResource(Strings.paywallButtonLabel, composer, 0);
        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
        // Only the text, the colour and the semi-bold weight are set here; the other arguments are
        // null or zero.
        TextKt.Text(s, null, AppColors.INSTANCE.getButtonLabelColor(), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 196608,
                0, 65498);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument must be a Number, or the cast throws ClassCastException.
        renderLabel((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
