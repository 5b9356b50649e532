/*
 * Scroll listener for paged RecyclerView lists; subclasses supply the loading state and the
 * callbacks. On each scroll event it asks for the next page once the visible window reaches the
 * end of the adapter, unless a load is running or the last page has been reached. It reports each
 * change of scroll direction once, and reports the top whenever the first fully visible item is
 * position 0.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private boolean isScrollingDown;
    private int previousLastItemPosition;
    private final RecyclerView.LayoutManager layoutManager;

    public EndlessScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int lastVisibleItemPosition;
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition;

        // Layout managers that are not linear get position 0 for both values, which counts as the
        // top on every scroll.
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else {
            lastVisibleItemPosition = 0;
            firstVisibleItemPosition = 0;
        }

        // Loads when the visible rows reach or pass the last item. Example: with 20 items, the
        // first visible at 12 and 8 on screen, 8 + 12 = 20 >= 20, so the next page is requested. A
        // first position of -1, reported when nothing is laid out, blocks loading.
        if (!isLastPage() && !isLoading() && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
            loadMoreItems();
        }

        // Direction callbacks fire only on a change: the first downward scroll after an upward one
        // calls onScrollDown. A dy of 0 counts as upward.
        boolean wasScrollingDown = isScrollingDown;
        if (dy > 0) {
            if (!wasScrollingDown) {
                onScrollDown();
            }
            previousLastItemPosition = firstVisibleItemPosition;
            isScrollingDown = true;
        } else {
            if (wasScrollingDown) {
                onScrollUp();
            }
            previousLastItemPosition = firstVisibleItemPosition;
            isScrollingDown = false;
        }

        // Called on every scroll event while the first fully visible item is position 0, not just
        // once on arrival.
        if (lastVisibleItemPosition == 0) {
            onReachedTop();
        }

    }

    /**
     * Must return true while a page request is in progress; otherwise each further scroll event
     * can start another load.
     */
    public abstract boolean isLoading();

    public abstract boolean isLastPage();

    public abstract void loadMoreItems();

    public abstract void onScrollDown();

    public abstract void onScrollUp();

    public abstract void onReachedTop();

}
