/*
 * Helpers for the paywall views: one writes an error line, and an optional exception, to
 * Crashlytics; the other switches a MaterialButton between its enabled and disabled state and
 * colour.
 */
package app.paywall;

import android.content.Context;

import androidx.core.content.ContextCompat;

import billing.Colors;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class PaywallViewUtils {

    /**
     * The line uses the class name of tag, not its value. For example, tag "x" with msg "m" logs
     * "E/String: m". A null throwable leaves only the log line.
     */
    public static final void logError(Throwable throwable, Object tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance()");
        crashlytics.log("E/" + tag.getClass().getSimpleName() + ": " + msg);
        if (throwable != null) {
            crashlytics.recordException(throwable);
        }
    }

    public static final void setButtonEnabled(MaterialButton materialButton, Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(materialButton, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        materialButton.setEnabled(enabled);
        // The background colour follows the enabled flag, so a call with false greys the button as
        // well as disabling it.
        materialButton.setBackgroundColor(enabled
                ? ContextCompat.getColor(context, Colors.enabledButton)
                : ContextCompat.getColor(context, Colors.disabledButton));
    }
}
