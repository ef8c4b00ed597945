/*
 * Click handler for the add-friend button that HomePageResponseListener sets up; it reaches the
 * activity through that listener.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;

class AddFriendClickListener implements View.OnClickListener {
  final HomePageResponseListener parent;

  AddFriendClickListener(HomePageResponseListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View view) {
    // When getUserId_2 returns the string "3", the alert dialog is shown and no add is made.
    if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
      parent.activity.showAlertDialog();
    } else {
      parent.activity.addFriend(this.parent.activity.destUserId);
    }
  }
}
