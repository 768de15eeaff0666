/*
 * Switches a view between VISIBLE and GONE, so a hidden view takes no layout space; the view must
 * not be null.
 */
package widgets;

import android.view.View;

/**
 * Shows and hides progress indicators.
 */
public final class ProgressUtils {
    private ProgressUtils() {}

    public static void show(View progress) {
        progress.setVisibility(View.VISIBLE);
    }

    public static void hide(View progress) {
        progress.setVisibility(View.GONE);
    }
}
