/*
 * Three item callbacks; DefaultImpls supplies empty bodies that implementers such as CallbackEntry
 * and NoOpMapItem delegate to.
 */
package app.map;

public interface MapItem {

    // Empty default implementations of the item callbacks.
    public final class DefaultImpls {
        public static void onDeselected(MapItem $this) {
        }

        public static void onSelected(MapItem $this) {
        }

        public static void onClicked(MapItem $this) {
        }
    }

    void onSelected();

    void onDeselected();

    void onClicked();
}
