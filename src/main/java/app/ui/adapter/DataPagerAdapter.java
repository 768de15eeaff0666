/*
 * Drives a view pager from a paged list. The page count is the list size, and showing a page asks
 * the list to load data near that position. Any change or insertion reported by the list refreshes
 * the whole pager. Swapping the data source moves the weak change callback from the old list to
 * the new one, then notifies the pager. Instantiated positions are tracked in a sorted set as
 * pages are created and destroyed.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import androidx.paging.PagedList;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Pager adapter backed by a PagedList. Subclasses build and remove the page views, and this
 * class keeps the pager in step with the list.
 */
public abstract class DataPagerAdapter<T> extends PagerAdapter {
    private PagedList<T> dataSource;
    private DataObserver observer = new DataObserver();
    /**
     * Holds the positions of pages currently instantiated. A position is added on instantiate and
     * removed on destroy, and as a set it holds each position at most once.
     */
    private SortedSet<Integer> positions = new TreeSet<>();

    @Override
    public int getCount() {
        // A pager with no data source shows zero pages.
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // A page matches only itself, so createItem must return the page view as its key object.
        return view.equals(obj);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        positions.add(position);
        if(this.dataSource != null) {
            // Lets the paged list fetch items near the page being shown before the subclass builds
            // it.
            this.dataSource.loadAround(position);
        }
        return createItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        // The int is boxed, so this removes the position value and not an element at that index.
        positions.remove(position);
        removeItem(container, position, obj);
    }

    public final PagedList<T> getDataSource() {
        return dataSource;
    }

    public final void setDataSource(PagedList<T> dataSource) {
        if(this.dataSource != null) {
            // Detaches from the old list so its later changes no longer reach this adapter.
            this.dataSource.removeWeakCallback(observer);
        }
        this.dataSource = dataSource;
        if(this.dataSource != null) {
            this.dataSource.addWeakCallback(null, observer);
        }

        // Also runs when the new source is null, so the pager drops to zero pages.
        notifyDataSetChanged();
    }

    public abstract Object createItem(ViewGroup container, int position);

    public abstract void removeItem(ViewGroup container, int position, Object obj);

    private final class DataObserver extends PagedList.Callback {

        @Override
        public void onChanged(int positionStart, int itemCount) {
            refreshRange(positionStart, itemCount);
        }

        @Override
        public void onInserted(int positionStart, int itemCount) {
            refreshRange(positionStart, itemCount);
        }

        /**
         * Removals send no refresh; only changes and insertions do.
         */
        @Override
        public void onRemoved(int positionStart, int itemCount) {
        }

        private void refreshRange(int positionStart, int itemCount) {
            // The end is exclusive: a change starting at 3 covering 2 items gives the range 3 to
            // 5.
            notifyIfNeeded(positionStart, positionStart + itemCount);
        }

        private void notifyIfNeeded(int startPosition, int endPosition) {
            if(shouldRefresh(startPosition, endPosition)) {
                notifyDataSetChanged();
            }
        }

        // Every change refreshes the whole pager.
        private boolean shouldRefresh(int startPosition, int endPosition) {
            return true;
        }
    }
}
