/*
 * Handles the friend list response and keeps the parsed FriendsListResponse on the activity. On
 * code 200 it appends each friend to activity.groups, then sets up the RecyclerView with a
 * divider, a new FriendGroupAdapter and a sticky-header decoration. The adapter's first section
 * comes from activity.friends, which FriendGroupListResponseListener fills before calling
 * loadFriendList. Other codes show and log the message and leave the list view unchanged.
 */
package cn.dalrorix.bookshare.ui;

import android.support.v7.widget.LinearLayoutManager;

import cn.dalrorix.bookshare.model.FriendsListResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.ui.decoration.DividerDecoration;
import cn.dalrorix.bookshare.ui.decoration.StickyHeaderDecoration;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import org.json.JSONObject;

class FriendGroupFriendsResponseListener implements com.android.volley.Response.Listener<JSONObject> {
  final FriendGroupActivity activity;

  FriendGroupFriendsResponseListener(FriendGroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject jsonObject) {
    Logger.d("FriendGroupActivity",jsonObject.toString());
    //进度对话框消失
    activity.dismissProgressDialog();
    activity.friendsResponse = JsonParser.getObject(jsonObject.toString(), FriendsListResponse.class);
    ResponseStatus status = activity.friendsResponse.getStatus();
    if (status.getCode() == 200) {
      //加载好友成功
      ToastUtils.showLong(activity, status.getMessage());
      // The loop appends without clearing first, so entries already in groups stay ahead of the
      // new ones.
      for (int i=0;i<activity.friendsResponse.getFriends().size();i++) {
        activity.groups.add(activity.friendsResponse.getFriends().get(i));
      }

      //加载好友列表成功
      Logger.d("FriendGroupActivity",String.valueOf(activity.friends.size()+activity.groups.size()));

      activity.mList.setHasFixedSize(true);
      activity.mList.setLayoutManager(new LinearLayoutManager(activity));
      //给recyclerView添加分隔线
      activity.mList.addItemDecoration(new DividerDecoration(activity));
      //实例化adapter
      activity.adapter = new FriendGroupAdapter(activity,activity);
      // The decoration is given the adapter so it can call getHeaderId and bind headers. It is
      // inserted at index 1, which follows the divider added just above.
      activity.memberPicker = new StickyHeaderDecoration(activity.adapter);
      activity.mList.addItemDecoration(activity.memberPicker, 1);
      activity.mList.setAdapter(activity.adapter);
    } else {
      ToastUtils.showLong(activity, status.getMessage());
      Logger.d("FriendGroupActivity",status.getMessage());
    }
  }
}
