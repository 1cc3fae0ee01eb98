/*
 * Callback contract with one no-argument method for asking a listener to load more items.
 */
package vps.smarteasy.ui.LoadMore;

public interface ILoadMore {
    void onLoadMore();
}
