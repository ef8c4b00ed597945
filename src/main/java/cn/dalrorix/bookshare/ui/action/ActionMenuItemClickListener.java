/*
 * Dismisses the action menu on any row tap, then, if a listener is set, passes it the ActionItem
 * at that position along with the position.
 */
package cn.dalrorix.bookshare.ui.action;

import android.view.View;
import android.widget.AdapterView;

class ActionMenuItemClickListener implements AdapterView.OnItemClickListener {
    final ActionMenu menu;

    ActionMenuItemClickListener(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.menu.dismiss();
        if (this.menu.itemClickListener != null) {
            ActionItem item = this.menu.actions.get(position);
            this.menu.itemClickListener.onItemClick(item, position);
        }
    }
}
