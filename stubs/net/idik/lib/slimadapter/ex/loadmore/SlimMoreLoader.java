// Stand-in for SlimAdapter's SlimMoreLoader: when the footer row comes into view and hasMore(),
// runs onLoadMore off the main thread; the handler appends the page it is given to the adapter.
package net.idik.lib.slimadapter.ex.loadmore;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import net.idik.lib.slimadapter.SlimAdapter;

import java.util.List;

public abstract class SlimMoreLoader {
    private final SimpleLoadMoreViewCreator viewCreator;
    private final android.os.Handler mainHandler = new android.os.Handler(Looper.getMainLooper());
    private SlimAdapter adapter;
    private boolean loading;

    public SlimMoreLoader(Context context, SimpleLoadMoreViewCreator viewCreator) {
        this.viewCreator = viewCreator;
    }

    protected abstract void onLoadMore(Handler handler);

    protected abstract boolean hasMore();

    /** Called by SlimAdapter.enableLoadMore. */
    public void bind(SlimAdapter adapter) {
        this.adapter = adapter;
    }

    /** Called by SlimAdapter to make the footer row. */
    public View createView(ViewGroup parent) {
        return viewCreator.createView(parent.getContext());
    }

    /** Called by SlimAdapter whenever the footer row is bound, i.e. scrolled into view. */
    public void onFooterShown(View footer) {
        if (!loading && hasMore()) {
            loading = true;
            Thread worker = new Thread(() -> onLoadMore(data -> mainHandler.post(() -> {
                loading = false;
                adapter.appendData(data);
            })), "SlimMoreLoader");
            worker.setDaemon(true);
            worker.start();
        }
        viewCreator.showState(footer, loading, loading || hasMore());
    }

    /** Hands a loaded page back to the adapter. */
    public interface Handler {
        void loadCompleted(List<?> data);
    }
}
