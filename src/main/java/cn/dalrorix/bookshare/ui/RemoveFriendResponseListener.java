/*
 * Handles the server's reply to a delete-friend request. Status 200 shows a success toast,
 * relabels the friend button for adding and points it at ReAddFriendClickListener; any other code
 * toasts and logs the server's message.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class RemoveFriendResponseListener
    implements Response.Listener<JSONObject> {
  /**
   * Read by ReAddFriendClickListener so that the re-add targets the user just removed.
   */
  final String friendId;
  final FriendsHomePageActivity activity;

  RemoveFriendResponseListener(FriendsHomePageActivity activity, String friendId) {
    this.activity = activity;
    this.friendId = friendId;
  }

  @Override
  public void onResponse(JSONObject response) {
    Logger.d("FriendsHomePageActivity", response.toString());
    this.activity.dismissProgressDialog();
    BaseResponse adRes = JsonParser.getObject(response.toString(), BaseResponse.class);
    ResponseStatus status = adRes.getStatus();
    if (status.getCode() == 200) {
      ToastUtils.showLong(this.activity, "删除成功");
      this.activity.friendButton.setText("添加好友");
      // The add and remove handlers keep swapping the button's listener, so each tap acts on the
      // current friend state.
      this.activity.friendButton.setOnClickListener(new ReAddFriendClickListener(this));
    } else {
      ToastUtils.showLong(this.activity, status.getMessage());
      Logger.d("FriendsHomePageActivity", status.getMessage());
    }
  }
}
