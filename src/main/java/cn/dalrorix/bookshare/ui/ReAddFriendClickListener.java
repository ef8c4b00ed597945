/*
 * Click handler set after a successful friend removal; it adds the same user back using the
 * friendId kept by RemoveFriendResponseListener.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

class ReAddFriendClickListener implements View.OnClickListener {
  final RemoveFriendResponseListener parent;

  ReAddFriendClickListener(RemoveFriendResponseListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View view) {
    this.parent.activity.addFriend(this.parent.friendId);
  }
}
