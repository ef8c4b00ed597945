/*
 * Handles a tap on a conversation in the activity's list. It reads the EMConversation at that
 * position and asks the server for group or friend details keyed by the conversation's user name.
 * The chat intent is built here but only started by the response listener once the details arrive,
 * so a failed request opens nothing.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.easemob.chat.EMConversation;

import java.util.HashMap;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
	final MessageActivity activity;
	MessageItemClickListener(MessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		EMConversation item = (EMConversation) activity.adapter.getItem(position);
		String userName = item.getUserName();

		Intent intent = new Intent(activity, ChatActivity.class);

		// For a group conversation the user name is the group's chat id, sent as hxGroupId. A
		// progress dialog covers the wait, and both group listeners close it.
		if (item.isGroup()) {
			String userId = BookShareApp.getInstance().getUserId_2();

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", BookShareApp.getInstance().platform);
			params.put("ver", BookShareApp.getInstance().versionName);
			params.put("deviceid", BookShareApp.getInstance().deviceId);
			params.put("userId", userId);
			params.put("hxGroupId", userName);

			String url = UrlBuilder.getUrl("/api/v1/group/info", params);
			Logger.d("MessageActivity", url);

			activity.showProgressDialog();

			HttpRequests.sendJsonObjectRequest(activity, url, null, new GroupInfoResponseListener3(this, intent, userName), new GroupInfoErrorListener3(this));
		} else {
			// The friend path shows no progress dialog, so its listeners have none to close.
			String userId = BookShareApp.getInstance().getUserId_2();

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", BookShareApp.getInstance().platform);
			params.put("ver", BookShareApp.getInstance().versionName);
			params.put("deviceid", BookShareApp.getInstance().deviceId);
			params.put("userId", userId);
			params.put("hxUserName", userName);

			String url = UrlBuilder.getUrl("/api/v1/friend/info", params);
			Logger.d("MessageActivity", url);

			HttpRequests.sendJsonObjectRequest(activity, url, null, new FriendInfoResponseListener(this, intent, userName), new FriendInfoErrorListener(this));
		}
	}
}
