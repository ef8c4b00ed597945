/*
 * Click handler set after a successful add; it deletes the same user using
 * AddFriendResponseListener's friendId, and makes no getUserId_2 check.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

class RemoveFriendClickListener implements View.OnClickListener {
  final AddFriendResponseListener parent;

  RemoveFriendClickListener(AddFriendResponseListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View view) {
    this.parent.activity.deleteFriend(this.parent.friendId);
  }
}
