// Stand-in for SlimAdapter: binds each item through the injector registered for its type.
package net.idik.lib.slimadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.idik.lib.slimadapter.ex.loadmore.SlimMoreLoader;
import net.idik.lib.slimadapter.viewinjector.DefaultViewInjector;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SlimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_DEFAULT = -1;
    private static final int TYPE_LOAD_MORE = -2;

    private final List<Class<?>> types = new ArrayList<>();
    private final List<Integer> layouts = new ArrayList<>();
    private final List<SlimInjector> injectors = new ArrayList<>();
    private int defaultLayout;
    private SlimInjector defaultInjector;
    private SlimMoreLoader moreLoader;
    private final List<Object> data = new ArrayList<>();

    public static SlimAdapter create() {
        return new SlimAdapter();
    }

    /** Items of the injector's data type (or a subtype) are inflated from layoutRes. */
    public <T> SlimAdapter register(int layoutRes, SlimInjector<T> injector) {
        types.add(dataTypeOf(injector));
        layouts.add(layoutRes);
        injectors.add(injector);
        return this;
    }

    /** Items that match no registered type use this layout and injector. */
    public <T> SlimAdapter registerDefault(int layoutRes, SlimInjector<T> injector) {
        defaultLayout = layoutRes;
        defaultInjector = injector;
        return this;
    }

    public SlimAdapter enableLoadMore(SlimMoreLoader loader) {
        moreLoader = loader;
        loader.bind(this);
        return this;
    }

    public SlimAdapter attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    public SlimAdapter updateData(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
        return this;
    }

    /** Appends a page handed over by the load-more handler. */
    public void appendData(List<?> list) {
        if (list != null && !list.isEmpty()) {
            int start = data.size();
            data.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
        if (moreLoader != null) {
            notifyItemChanged(data.size());
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + (moreLoader != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= data.size()) {
            return TYPE_LOAD_MORE;
        }
        Object item = data.get(position);
        if (item != null) {
            int index = types.indexOf(item.getClass());
            if (index >= 0) {
                return index;
            }
        }
        for (int i = 0; i < types.size(); i++) {
            if (item == null ? types.get(i) == Object.class : types.get(i).isInstance(item)) {
                return i;
            }
        }
        if (defaultInjector != null) {
            return TYPE_DEFAULT;
        }
        throw new IllegalStateException("No injector registered for "
                + (item == null ? "null" : item.getClass().getName()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_LOAD_MORE) {
            view = moreLoader.createView(parent);
        } else {
            int layout = viewType == TYPE_DEFAULT ? defaultLayout : layouts.get(viewType);
            view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        }
        return new SlimViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_LOAD_MORE) {
            moreLoader.onFooterShown(holder.itemView);
            return;
        }
        SlimInjector injector = viewType == TYPE_DEFAULT ? defaultInjector : injectors.get(viewType);
        injector.onInject(data.get(position), ((SlimViewHolder) holder).injector);
    }

    /** The class named by the injector's SlimInjector<T>, or Object when it cannot be read (e.g. a lambda). */
    private static Class<?> dataTypeOf(SlimInjector<?> injector) {
        for (Class<?> c = injector.getClass(); c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == SlimInjector.class) {
                    Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) {
                        arg = ((ParameterizedType) arg).getRawType();
                    }
                    return arg instanceof Class ? (Class<?>) arg : Object.class;
                }
            }
        }
        return Object.class;
    }

    private static class SlimViewHolder extends RecyclerView.ViewHolder {
        final DefaultViewInjector injector;

        SlimViewHolder(View itemView) {
            super(itemView);
            injector = new DefaultViewInjector(itemView);
        }
    }
}
