/*
 * Click handler for the message button. It opens ChatActivity with the friend's nickname,
 * destUserId and hxUserName, taken from the home page reply captured when the button was set up.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.model.FriendsHomePageResponse;

class SendMessageClickListener implements View.OnClickListener {
  /**
   * This is the reply from when the button was set; it is not fetched again on click.
   */
  final FriendsHomePageResponse response;
  final HomePageResponseListener parent;

  SendMessageClickListener(HomePageResponseListener parent, FriendsHomePageResponse response) {
    this.parent = parent;
    this.response = response;
  }

  @Override
  public void onClick(View view) {
    // A getUserId_2 value of "3" shows the alert dialog and opens no chat.
    if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
      parent.activity.showAlertDialog();
    } else {
      Intent intent = new Intent(parent.activity, ChatActivity.class);
      intent.putExtra("nickName", this.response.getUser().getNickName());
      intent.putExtra("destUserId", this.parent.activity.destUserId);
      intent.putExtra("hxUserName", this.response.getUser().getHxUserName());
      intent.putExtra("chatType", 1);
      parent.activity.startActivity(intent);
    }
  }
}
