/*
 * Keeps an ordered list of PageFragment pages that addFragment appends to. d reports the page
 * count and s returns the page at a position. When g produces a page, the returned fragment
 * replaces the list entry at that position, so the list follows the live instance. The position
 * helpers base their answers on each page's mandatory and completed flags.
 */
package ui.pager;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.d0_2;

import java.util.ArrayList;

import pages.PageFragment;

public class ItemPagerAdapter extends d0_2 {
    private ArrayList<PageFragment> fragments = new ArrayList();

    @Override
    public Object g(ViewGroup container, int position) {
        PageFragment fragment = (PageFragment) super.g(container, position);
        // set needs position to be below the list size, or it throws IndexOutOfBoundsException.
        this.fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int d() {
        return this.fragments.size();
    }

    public ItemPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFragment(PageFragment f) {
        fragments.add(d(), f);
        i();
    }

    @Override
    public PageFragment s(int position) {
        return fragments.get(position);
    }

    public int getLastPosition() {
        return d() - 1;
    }

    public boolean isLastPosition(int position) {
        return position == (d() - 1);
    }

    /**
     * True only for the position one past the last index, and only when the last page is
     * mandatory. With 3 pages this means position 3 and a mandatory page at index 2. On an empty
     * list, position 0 reaches s(-1), which throws.
     */
    public boolean isEndOfPages(int position) {
        return position == d()
                && s(d() - 1).isMandatory();
    }

    public boolean isVisibleItem(int position) {
        boolean visible = false;
        PageFragment item = s(position);
        // A page is hidden only when it is mandatory and not yet completed.
        if (!item.isMandatory() || item.isCompleted()) {
            visible = true;
        }
        return visible;
    }
}
