/*
 * Handles the group list response and keeps the parsed GroupListResponse on the activity. On code
 * 200 it appends each group to activity.friends and then calls loadFriendList. Other codes show
 * and log the message and never call loadFriendList.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.GroupListResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import org.json.JSONObject;

class FriendGroupListResponseListener implements com.android.volley.Response.Listener<JSONObject> {
  final FriendGroupActivity activity;

  FriendGroupListResponseListener(FriendGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject jsonObject) {
    Logger.d("FriendGroupActivity",jsonObject.toString());
    activity.dismissProgressDialog();
    activity.groupResponse = JsonParser.getObject(jsonObject.toString(), GroupListResponse.class);
    ResponseStatus status = activity.groupResponse.getStatus();
    if (status.getCode() == 200) {
      ToastUtils.showLong(activity, status.getMessage());
      for (int i=0;i<activity.groupResponse.getGroups().size();i++) {
        activity.friends.add(activity.groupResponse.getGroups().get(i));
      }
      //加载好友列表
      activity.loadFriendList();
    } else {
      ToastUtils.showLong(activity, status.getMessage());
      Logger.d("FriendGroupActivity",status.getMessage());
    }
  }
}
