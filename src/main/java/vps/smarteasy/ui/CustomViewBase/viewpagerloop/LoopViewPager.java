package vps.smarteasy.ui.CustomViewBase.viewpagerloop;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that loops: with n > 1 pages its adapter is shown as n + 2 positions, where position
 * 0 repeats the last page and position n + 1 the first, and real pages sit at 1..n. When a scroll
 * settles on one of those two boundary copies the pager jumps, without animation, to the real page
 * it repeats. The wrapped adapter is handed the looped positions; it maps them back with
 * toRealPosition. setCurrentItem takes a real page, 0..n-1; page listeners and getCurrentItem see
 * looped positions.
 */
public class LoopViewPager extends ViewPager {

    private boolean boundaryCaching;
    private LoopAdapter loopAdapter;

    public LoopViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public LoopViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != SCROLL_STATE_IDLE || loopAdapter == null) {
                    return;
                }
                int realCount = loopAdapter.adapter.getCount();
                if (realCount <= 1) {
                    return;
                }
                int current = getCurrentItem();
                if (current == 0) {
                    setCurrentItem(realCount - 1, false);
                } else if (current == realCount + 1) {
                    setCurrentItem(0, false);
                }
            }
        });
    }

    /**
     * Maps a looped position back into 0..count-1: 0 is the last page, 1..count are pages 0..count-1
     * and count + 1 is the first page again. For example, with 5 pages, 0 gives 4 and 6 gives 0.
     */
    public static int toRealPosition(int position, int count) {
        if (count <= 1) {
            return 0;
        }
        int real = (position - 1) % count;
        if (real < 0) {
            real += count;
        }
        return real;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(loopAdapter != null && loopAdapter.adapter.getCount() > 1 ? item + 1 : item, smoothScroll);
    }

    /**
     * When true, the two boundary copies are kept instead of being destroyed as they leave the
     * screen, and handed back when the pager asks for them again, so moving through the loop does
     * not rebuild them.
     */
    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        loopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        super.setAdapter(loopAdapter);
        setCurrentItem(0, false);
    }

    private class LoopAdapter extends PagerAdapter {
        final PagerAdapter adapter;
        final SparseArray<Object> kept = new SparseArray<>();

        LoopAdapter(PagerAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        private boolean isBoundary(int position) {
            return adapter.getCount() > 1 && (position == 0 || position == adapter.getCount() + 1);
        }

        @Override
        public int getCount() {
            int count = adapter.getCount();
            return count > 1 ? count + 2 : count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object object = kept.get(position);
            if (object != null) {
                kept.remove(position);
                return object;
            }
            return adapter.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (boundaryCaching && isBoundary(position)) {
                kept.put(position, object);
                return;
            }
            adapter.destroyItem(container, position, object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.setPrimaryItem(container, position, object);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return adapter.getItemPosition(object);
        }

        @Override
        public Parcelable saveState() {
            return adapter.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            adapter.restoreState(state, loader);
        }
    }
}
