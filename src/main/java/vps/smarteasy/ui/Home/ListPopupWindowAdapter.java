/*
 * Feeds a popup list with one text row per item, showing each item's toString. Row views are
 * reused: one is inflated only when none is offered, and its ViewHolder is stored as the view's
 * tag so later calls skip the view lookup.
 */
package vps.smarteasy.ui.Home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import vps.smarteasy.R;

public class ListPopupWindowAdapter extends BaseAdapter {

    LayoutInflater mLayoutInflater;
    List mItemPopupMenuList;

    public ListPopupWindowAdapter(Context context, List listItem) {
        mLayoutInflater = LayoutInflater.from(context);
        mItemPopupMenuList = listItem;
    }

    @Override
    public int getCount() {
        return mItemPopupMenuList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemPopupMenuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so items cannot be told apart by id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        if (convertView == null) {
            // Inflating with a null parent means the layout parameters on the item layout's root
            // are not applied.
            convertView = mLayoutInflater.inflate(R.layout.item_popup_menu, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvTitle.setText(getItem(position).toString());

        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.txtItemPopup);
        }
    }
}
