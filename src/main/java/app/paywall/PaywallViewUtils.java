package app.paywall;

import android.content.Context;

import androidx.core.content.ContextCompat;

import billing.Colors;

import ci.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class PaywallViewUtils {

    /**
     * Writes a line such as "E/MainActivity: msg" to Crashlytics, using the tag's simple class
     * name. The throwable is recorded only when it is non-null.
     */
    public static final void logError(Throwable throwable, Object tag, String msg) {
        n_2.h(tag, "tag");
        n_2.h(msg, "msg");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        n_2.g(crashlytics, "getInstance()");
        crashlytics.c("E/" + tag.getClass().getSimpleName() + ": " + msg);
        if (throwable != null) {
            crashlytics.recordException(throwable);
        }
    }

    /**
     * Sets the enabled state and the background color together, so the color always matches
     * whether the button is enabled.
     */
    public static final void setButtonEnabled(MaterialButton materialButton, Context context, boolean z) {
        n_2.h(materialButton, "<this>");
        n_2.h(context, "context");
        materialButton.setEnabled(z);
        materialButton.setBackgroundColor(z
                ? ContextCompat.getColor(context, Colors.enabledButton)
                : ContextCompat.getColor(context, Colors.disabledButton));
    }
}
