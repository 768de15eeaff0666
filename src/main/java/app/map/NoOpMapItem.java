/*
 * Map item singleton, reachable only through INSTANCE because its constructor is private, whose
 * three callbacks all delegate to the empty DefaultImpls bodies and so do nothing.
 */
package app.map;

final class NoOpMapItem implements MapItem {
    public static final NoOpMapItem INSTANCE = new NoOpMapItem();

    @Override
    public void onDeselected() {
        MapItem.DefaultImpls.onDeselected(this);
    }

    @Override
    public void onSelected() {
        MapItem.DefaultImpls.onSelected(this);
    }

    private NoOpMapItem() {
    }

    @Override
    public void onClicked() {
        MapItem.DefaultImpls.onClicked(this);
    }
}
