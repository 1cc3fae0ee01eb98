/*
 * Watches downward scrolling of a RecyclerView with a LinearLayoutManager and asks the subclass
 * for the next page when the user nears the end of the list. On each scroll, onScrolled reads the
 * first visible position, the child count and the item count. Between calls it keeps a page
 * counter, the item count recorded after the last load, and a loading flag. The flag blocks
 * further requests until a later scroll shows the count has not shrunk, and a shrinking count
 * resets the page counter.
 */
package vps.smarteasy.ui.LoadMore;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    // Sets the starting page index
    private int startingPageIndex = 0;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // Sets the current offset of data so you can refresh data correctly if needed.
    private int currentPage = 0;
    // The minimum amount of items to have below your current scroll position before loading more.
    private int visibleThreshold = 10;
    /**
     * Supplies positions and the item count, so it should be the layout manager set on the
     * scrolled view; otherwise the threshold test compares numbers from two different lists.
     */
    private LinearLayoutManager mLinearLayoutManager;
    public EndlessRecyclerViewScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }
    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int firstVisibleItemPosition =mLinearLayoutManager.findFirstVisibleItemPosition();

        int visibleItemCount = view.getChildCount();

        int totalItemCount = mLinearLayoutManager.getItemCount();

        // Only a positive dy updates state or triggers a load; upward scrolls and scrolls with dy
        // of 0 are ignored.
        if (dy > 0) {//下滑
            // If the total item count dropped below the previous one, assume the
            // list is invalidated and should be reset back to initial state
            if (totalItemCount < previousTotalItemCount) {//小于之前的数量
                // A shrinking count resets paging, for example when the adapter is cleared. With a
                // count of 0 the flag is set here and then cleared again by the next check in this
                // same call.
                this.currentPage = this.startingPageIndex;
                this.previousTotalItemCount = totalItemCount;
                if (totalItemCount == 0) { this.loading = true; }
            }
            // If it’s still loading, we check to see if the dataset count has
            // changed, if so we conclude it has finished loading and update the
            // total item count.
            if (loading && (totalItemCount >= previousTotalItemCount)) {
                // Greater-or-equal means an unchanged count also ends the wait, so the next
                // downward scroll can request another page even if the last load added no items.
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
            // If it isn’t currently loading, we check to see if we have breached
            // the visibleThreshold and need to reload more data.
            // If we do need to reload some more data, we execute onLoadMore to fetch the data.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItemPosition + visibleThreshold)) {
                // Example with threshold 10: 20 items, 8 children shown and first visible 3 gives
                // 12 <= 13, so the next page is requested. loading stays true until a later
                // scroll.
                currentPage++;
                onLoadMore(currentPage, totalItemCount); //加载下一页
                loading = true;
            }
        }
    }
}
