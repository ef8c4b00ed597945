/*
 * BaseAdapter over the popup's actions list. It reads popup.actions on every call, so it shows the
 * list as it is whenever the ListView asks. Each row is a single-line, centred, white TextView of
 * 16 sp, with 10 px of top and bottom padding, showing the item's text.
 */
package cn.dalrorix.bookshare.ui.popup;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class ActionListAdapter extends BaseAdapter
{
    final ActionPopupWindow popup;

    ActionListAdapter(ActionPopupWindow popup)
    {
        this.popup = popup;
    }

    @Override
    public int getCount()
    {
        return popup.actions.size();
    }

    @Override
    public Object getItem(int position)
    {
        return popup.actions.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is just the position, so ids do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        TextView text;
        // A new TextView is built only when there is no recycled view; recycled views are taken to
        // be TextViews made here and only get new text.
        if (convertView == null)
        {
            text = new TextView(popup.context);
            text.setTextColor(popup.context.getResources()
                    .getColor(android.R.color.white));
            text.setTextSize(16.0F);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 10, 0, 10);
            text.setSingleLine(true);
        }
        else
            text = (TextView)convertView;
        ActionItem item = popup.actions.get(position);
        text.setText(item.text);
        return text;
    }
}
