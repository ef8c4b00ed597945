/*
 * Receives the ActionItem a user tapped in an ActionPopupWindow list, together with its index.
 */
package cn.dalrorix.bookshare.ui.popup;

/**
 * 点击事件
 * 
 */
public interface ActionClickListener
{
    void onItemClick(ActionItem item, int position);
}
