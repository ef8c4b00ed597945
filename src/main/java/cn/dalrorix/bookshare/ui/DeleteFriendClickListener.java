/*
 * Click handler for the delete-friend button that HomePageResponseListener sets up; it deletes the
 * user in the activity's destUserId.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;

class DeleteFriendClickListener implements View.OnClickListener {
  final HomePageResponseListener parent;

  DeleteFriendClickListener(HomePageResponseListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View view) {
    // A getUserId_2 value of "3" shows the alert dialog instead of deleting.
    if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
      parent.activity.showAlertDialog();
    } else {
      parent.activity.deleteFriend(this.parent.activity.destUserId);
    }
  }
}
