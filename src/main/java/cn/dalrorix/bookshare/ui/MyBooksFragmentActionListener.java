/*
 * Handles the item picked in the book list's action menu: position 0 opens SearchBookActivity, and
 * position 1 opens MipcaActivityCapture.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.ui.action.ActionItem;
import cn.dalrorix.bookshare.ui.action.OnItemClickListener;

class MyBooksFragmentActionListener implements OnItemClickListener {
    final MyBooksFragment fragment;

    MyBooksFragmentActionListener(MyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ActionItem item, int position) {
        Intent intent = new Intent();
        // Dispatches on the position, not on the ActionItem, so the menu's order must match these
        // cases; any other position starts nothing.
        switch (position) {
            case 0:
                intent.setClass(fragment.getActivity(), SearchBookActivity.class);
                fragment.startActivity(intent);
                break;
            case 1:
                intent.setClass(fragment.getActivity(), MipcaActivityCapture.class);
                fragment.startActivity(intent);
                break;
        }
    }
}
