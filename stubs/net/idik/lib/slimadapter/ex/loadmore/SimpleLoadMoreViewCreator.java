// Stand-in for SlimAdapter's SimpleLoadMoreViewCreator: the footer row of a load-more list, a
// spinner while loading, else the pull hint or the no-more hint.
package net.idik.lib.slimadapter.ex.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleLoadMoreViewCreator {
    private CharSequence pullToLoadMoreHint = "";
    private CharSequence noMoreHint = "";

    public SimpleLoadMoreViewCreator(Context context) {
    }

    public SimpleLoadMoreViewCreator setPullToLoadMoreHint(CharSequence hint) {
        pullToLoadMoreHint = hint;
        return this;
    }

    public SimpleLoadMoreViewCreator setNoMoreHint(CharSequence hint) {
        noMoreHint = hint;
        return this;
    }

    View createView(Context parentContext) {
        LinearLayout row = new LinearLayout(parentContext);
        row.setGravity(Gravity.CENTER);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new ProgressBar(parentContext));
        row.addView(new TextView(parentContext));
        return row;
    }

    void showState(View footer, boolean loading, boolean more) {
        LinearLayout row = (LinearLayout) footer;
        row.getChildAt(0).setVisibility(loading ? View.VISIBLE : View.GONE);
        TextView hint = (TextView) row.getChildAt(1);
        hint.setVisibility(loading ? View.GONE : View.VISIBLE);
        hint.setText(more ? pullToLoadMoreHint : noMoreHint);
    }
}
