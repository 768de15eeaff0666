/*
 * Read-only holder of a text and a click listener; the class never assigns either field, so both
 * getters return null unless they are set by other means.
 */
package app.ui.attrs;

import android.view.View;

public class ListItemData {

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public String getText() {
        return this.text;
    }

    private String text;

    private View.OnClickListener clickListener;
}
