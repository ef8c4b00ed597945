// Stand-in for the Baidu push service's base receiver: turns the push broadcasts into its callbacks.
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {
	public abstract void onBind(Context context, int errorCode, String appId, String userId, String channelId, String requestId);

	public abstract void onUnbind(Context context, int errorCode, String requestId);

	public abstract void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

	public abstract void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

	public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

	public abstract void onMessage(Context context, String message, String customContentString);

	public abstract void onNotificationArrived(Context context, String title, String description, String customContent);

	public abstract void onNotificationClicked(Context context, String title, String description, String customContent);

	/**
	 * action.RECEIVE: "method", "error_msg" (int), "content" (JSON {"response_params":{...},"request_id"}; tags as
	 * "details":[{"tag","result"}] for set/del, "tags":[...] for list); action.MESSAGE: "message_string",
	 * "custom_content_string"; action.notification.ARRIVED/CLICK: "notification_title", "notification_content",
	 * "extra_extra_custom_content".
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("com.baidu.android.pushservice.action.MESSAGE".equals(action)) {
			onMessage(context, intent.getStringExtra("message_string"), intent.getStringExtra("custom_content_string"));
		} else if (action.startsWith("com.baidu.android.pushservice.action.notification.")) {
			String title = intent.getStringExtra("notification_title"), description = intent.getStringExtra("notification_content"),
					custom = intent.getStringExtra("extra_extra_custom_content");
			if (action.endsWith(".ARRIVED"))
				onNotificationArrived(context, title, description, custom);
			else
				onNotificationClicked(context, title, description, custom);
		} else if ("com.baidu.android.pushservice.action.RECEIVE".equals(action)) {
			String method = intent.getStringExtra("method");
			int errorCode = intent.getIntExtra("error_msg", 0);
			Object content = intent.getExtras().get("content");
			JSONObject json;
			try {
				json = new JSONObject(content instanceof byte[] ? new String((byte[]) content, "UTF-8") : (String) content);
			} catch (Exception e) {
				json = new JSONObject();
			}
			JSONObject params = json.optJSONObject("response_params");
			if (params == null)
				params = new JSONObject();
			String requestId = json.optString("request_id");
			if ("method_bind".equals(method))
				onBind(context, errorCode, params.optString("appid"), params.optString("user_id"), params.optString("channel_id"), requestId);
			else if ("method_unbind".equals(method))
				onUnbind(context, errorCode, requestId);
			else if ("method_set_tags".equals(method))
				onSetTags(context, errorCode, tags(params, true), tags(params, false), requestId);
			else if ("method_del_tags".equals(method))
				onDelTags(context, errorCode, tags(params, true), tags(params, false), requestId);
			else if ("method_list_tags".equals(method))
				onListTags(context, errorCode, tags(params, true), requestId);
		}
	}

	/** The tags of "details" whose result is (or is not) 0, or the names of "tags". */
	private static List<String> tags(JSONObject params, boolean succeeded) {
		List<String> list = new ArrayList<String>();
		JSONArray names = params.optJSONArray("tags");
		for (int i = 0; names != null && i < names.length(); i++)
			list.add(names.optString(i));
		JSONArray details = params.optJSONArray("details");
		for (int i = 0; details != null && i < details.length(); i++) {
			JSONObject detail = details.optJSONObject(i);
			if ((detail.optInt("result") == 0) == succeeded)
				list.add(detail.optString("tag"));
		}
		return list;
	}
}
