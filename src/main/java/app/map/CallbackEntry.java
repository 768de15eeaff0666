/*
 * Map item pairing a k_2 item with a callback. A click calls the item's a() method, selection and
 * deselection use the empty MapItem defaults, and ItemFinderKt finds an entry by comparing
 * getItem().
 */
package app.map;

import bi.l_2;

import g9.k_2;

import qh.z_2;

public final class CallbackEntry implements MapItem {
    private l_2<? super k_2, z_2> callback;
    private k_2 item;

    public CallbackEntry(k_2 item, l_2<? super k_2, z_2> callback) {
        this.item = item;
        this.callback = callback;
    }

    @Override
    public void onSelected() {
        MapItem.DefaultImpls.onSelected(this);
    }

    @Override
    public void onDeselected() {
        MapItem.DefaultImpls.onDeselected(this);
    }

    @Override
    public void onClicked() {
        this.item.a();
    }

    public final l_2<k_2, z_2> getCallback() {
        return (l_2<k_2, z_2>) this.callback;
    }

    public final k_2 getItem() {
        return this.item;
    }
}
