/*
 * Supplies rows for a popup list from a raw list, showing each item's toString text in a single
 * TextView. Row views are reused: the first inflation stores a ViewHolder in the view's tag, and
 * later binds read it back.
 */
package vps.smarteasy.ui.orderlist.transactionhistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import vps.smarteasy.R;

public class ListPopupWindowStatusAdapter extends BaseAdapter {
    /**
     * The list is held as given and read on every getCount and getItem call, so it must be
     * non-null.
     */
    List mItemPopupMenuList;
    LayoutInflater mLayoutInflater;

    public ListPopupWindowStatusAdapter(Context context, List listItem) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mItemPopupMenuList = listItem;
    }

    @Override
    public int getCount() {
        return mItemPopupMenuList.size();
    }

    @Override
    public Object getItem(int i) {
        return mItemPopupMenuList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.item_popup_status, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            // A recycled view always carries the holder set when it was first inflated, so the
            // cast holds.
            viewHolder = (ViewHolder) view.getTag();
        }
        // Any object works as an item, but a null entry would throw here because toString is
        // called on it.
        viewHolder.tvTitle.setText(getItem(i).toString());
        return view;
    }

    static class ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            tvTitle = view.findViewById(R.id.txtItemPopup);
        }
    }
}
