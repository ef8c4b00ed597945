/*
 * Maps menu item positions to screens: position 0 opens SearchActivity and position 1 opens
 * CreateGroupTypeActivity, both started from the fragment, and any other position does nothing.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.ui.action.ActionItem;
import cn.dalrorix.bookshare.util.ClickUtils;

class ControlItemClickListener implements cn.dalrorix.bookshare.ui.action.OnItemClickListener {
    final FriendsControlFragment fragment;

    ControlItemClickListener(FriendsControlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ActionItem item, int position) {
        switch (position) {
            case 0:
                // ClickUtils.isFastDoubleClick guards each launch, so a tap it reports as a quick
                // repeat opens no second screen.
                if (!ClickUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(fragment.getActivity(), SearchActivity.class);
                    fragment.startActivity(intent);
                }
                break;
            case 1:
                if (!ClickUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(fragment.getActivity(), CreateGroupTypeActivity.class);
                    fragment.startActivity(intent);
                }
                break;
        }
    }
}
