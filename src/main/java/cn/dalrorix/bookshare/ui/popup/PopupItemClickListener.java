/*
 * Handles a tap on a popup list row: the window is dismissed first, then a registered listener
 * gets the tapped ActionItem and its position; with no listener the tap only closes the popup.
 */
package cn.dalrorix.bookshare.ui.popup;

import android.view.View;
import android.widget.AdapterView;

class PopupItemClickListener implements AdapterView.OnItemClickListener
{
    final ActionPopupWindow popup;

    PopupItemClickListener(ActionPopupWindow popup)
    {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id)
    {
        popup.dismiss();
        if (popup.itemClickListener != null)
            popup.itemClickListener.onItemClick(popup.actions.get(position), position);
    }
}
