/*
 * Callback that receives the tapped ActionItem and its row position from ActionMenu.
 */
package cn.dalrorix.bookshare.ui.action;

public interface OnItemClickListener {
    
    void onItemClick(ActionItem item, int position);
}
