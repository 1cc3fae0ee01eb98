/*
 * Estimates, in pixels, how far a scrollable child of a sliding panel is scrolled. With
 * isSlidingUp set, it returns the distance scrolled from the top. Otherwise it returns the
 * distance still left below the visible area. ScrollView is measured exactly. ListView and
 * RecyclerView results assume every row is as tall as the visible edge row used.
 */
package vps.smarteasy.ui.slideuppanel;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollableViewHelper {

    @SuppressWarnings("squid:MethodCyclomaticComplexity")
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView == null) {
            return 0;
        } else if (scrollableView instanceof ScrollView) {
            if (isSlidingUp) {
                return scrollableView.getScrollY();
            } else {
                ScrollView s = (ScrollView) scrollableView;
                View child = s.getChildAt(0);
                // This is the content left below the view. For example, a child bottom of 2000, a
                // height of 800 and a scrollY of 900 give 2000 - 1700 = 300.
                return child.getBottom() - (s.getHeight() + s.getScrollY());
            }
        } else if (scrollableView instanceof ListView && ((ListView) scrollableView).getChildCount() > 0) {
            ListView list = (ListView) scrollableView;
            if (list.getAdapter() == null) {
                return 0;
            } else if (isSlidingUp) {
                View child = list.getChildAt(0);
                // For example, first visible position 3, row height 100 and a row top of -40 give
                // 3*100 + 40 = 340.
                return list.getFirstVisiblePosition() * child.getHeight() - child.getTop();
            } else {
                View child = list.getChildAt(list.getChildCount() - 1);
                // For example, 20 items with last visible position 14 leave 5 rows. At height 100,
                // with child bottom 1050 and list bottom 1000, this gives 500 + 50 = 550.
                return (list.getAdapter().getCount() - list.getLastVisiblePosition() - 1)
                        * child.getHeight() + child.getBottom() - list.getBottom();
            }
        } else if (scrollableView instanceof RecyclerView && ((RecyclerView) scrollableView).getChildCount() > 0) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (recyclerView.getAdapter() == null) {
                return 0;
            } else if (isSlidingUp) {
                View child = recyclerView.getChildAt(0);
                // This is the same estimate as the ListView case, using decorated sizes so that
                // item decorations count toward the row height.
                return recyclerView.getChildLayoutPosition(child)
                        * manager.getDecoratedMeasuredHeight(child) - manager.getDecoratedTop(child);
            } else {
                View child = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                // Rows after the last visible one, times the height of that child, plus any
                // overhang past the view's bottom, as in the ListView case.
                return (recyclerView.getAdapter().getItemCount() - recyclerView.getChildLayoutPosition(child) - 1)
                        * manager.getDecoratedMeasuredHeight(child) + manager.getDecoratedBottom(child)
                        - recyclerView.getBottom();
            }
        }

        // Other view types, and lists or recycler views with no child views, return 0.
        return 0;
    }
}
