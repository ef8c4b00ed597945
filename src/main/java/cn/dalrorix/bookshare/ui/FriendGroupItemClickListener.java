/*
 * Handles taps in the action menu by position: 0 opens SearchActivity and 1 shows the activity's
 * alert dialog. Either is skipped when ClickUtils reports a fast double click, and other positions
 * do nothing.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.ui.action.ActionItem;
import cn.dalrorix.bookshare.ui.action.OnItemClickListener;
import cn.dalrorix.bookshare.util.ClickUtils;

class FriendGroupItemClickListener implements OnItemClickListener {
  final FriendGroupActivity activity;

  FriendGroupItemClickListener(FriendGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(ActionItem item, int position) {
    Intent intent;
    switch (position) {
      case 0:
        if (!ClickUtils.isFastDoubleClick()) {
          intent = new Intent(activity,SearchActivity.class);
          activity.startActivity(intent);
        }
        break;
      case 1:
        if (!ClickUtils.isFastDoubleClick()) {
          activity.showAlertDialog();
        }
        break;
    }
  }
}
