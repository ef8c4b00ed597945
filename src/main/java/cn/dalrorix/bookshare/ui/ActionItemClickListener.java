/*
 * Routes a tap on the add menu by its position: the first two entries start screens with the
 * fragment's activity as context, the third calls back into the fragment. Positions outside 0 to 2
 * match no case and do nothing.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.ui.action.ActionItem;
import cn.dalrorix.bookshare.ui.action.OnItemClickListener;

/**
 * MyBooksFragmentNew's add menu: 0 搜索加书 opens SearchBookActivity, 1 扫码加书 opens
 * MipcaActivityCapture, 2 晒书房 shows the share panel.
 */
class ActionItemClickListener implements OnItemClickListener {
    final MyBooksFragmentNew fragment;

    ActionItemClickListener(MyBooksFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ActionItem item, int position) {
        switch (position) {
            case 0:
                fragment.startActivity(new Intent(fragment.getActivity(), SearchBookActivity.class));
                break;
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), MipcaActivityCapture.class));
                break;
            case 2:
                fragment.showShare();
                break;
        }
    }
}
