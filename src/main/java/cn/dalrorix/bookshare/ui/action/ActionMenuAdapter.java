/*
 * Supplies the ActionMenu's ListView with a white, centered, single-line TextView for each
 * ActionItem, reading the menu's actions list directly for the count and the items.
 */
package cn.dalrorix.bookshare.ui.action;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class ActionMenuAdapter extends BaseAdapter {
    final ActionMenu menu;

    ActionMenuAdapter(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public int getCount() {
        return this.menu.actions.size();
    }

    @Override
    public Object getItem(int position) {
        return this.menu.actions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view;
        // New rows are styled once here; a recycled row keeps that styling, and only its text and
        // icon are replaced below.
        if (convertView == null) {
            view = new TextView(this.menu.context);
            view.setTextColor(this.menu.context.getResources().getColor(android.R.color.white));
            view.setTextSize(16.0f);
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, 10, 0, 10);
            view.setSingleLine(true);
        } else {
            view = (TextView) convertView;
        }
        ActionItem item = this.menu.actions.get(position);
        view.setText(item.title);
        // The icon sits on the left at its intrinsic size, with 10 pixels between it and the text.
        view.setCompoundDrawablePadding(10);
        view.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
        return view;
    }
}
