/*
 * Shows one row per chat conversation. Each bind requests group or friend info from the server,
 * and the listeners later fill the row's name and avatar. The bind itself sets the unread count,
 * the last message with smileys, its time and a failed-send marker. conversations is the list the
 * adapter displays, and shownConversations is the full snapshot that ConversationFilter searches.
 * notifyDataSetChanged refreshes the snapshot unless a filter result is being published.
 */
package cn.dalrorix.bookshare.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.im.SmileUtils;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.DateUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ConversationListAdapter extends ArrayAdapter<EMConversation> {

	Activity activity;
	private LayoutInflater inflater;
	/**
	 * Both of these are overwritten by each reply from the listeners, so they hold whichever reply
	 * came last.
	 */
	MessageResponse friendInfo;
	GroupInfoResponse groupInfo;

	private ConversationFilter filter;

	/**
	 * The same list object handed to ArrayAdapter, so the filter's changes to it change getCount
	 * and getItem.
	 */
	List<EMConversation> conversations;
	List<EMConversation> shownConversations;
	/**
	 * Set only by ConversationFilter.publishResults, and cleared again by the next
	 * notifyDataSetChanged.
	 */
	boolean filtering;

	public ConversationListAdapter(Context context, int textViewResourceId, List<EMConversation> objects) {
		super(context, textViewResourceId, objects);
		this.conversations = objects;
		// The snapshot starts as a copy, so later changes to the displayed list do not alter it
		// until notifyDataSetChanged copies them in.
		shownConversations = new ArrayList<EMConversation>();
		shownConversations.addAll(objects);
		inflater = LayoutInflater.from(context);
		activity = (Activity) context;
	}

	/**
	 * Returns the text of TXT messages and an empty string for any other type.
	 */
	private String getMessageText(EMMessage message, Context ctx) {
		String content = "";
		switch (message.getType()) {
		case TXT:
			content = ((TextMessageBody) message.getBody()).getMessage();
			Logger.d("last", content);
			break;
		default:
			System.err.println("error, unknow type");
			return "";
		}

		return content;
	}

	@Override
	public Filter getFilter() {
		// Created lazily and reused, so every search goes through one filter instance.
		if (filter == null) {
			filter = new ConversationFilter(this, conversations);
		}
		return filter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ConversationViewHolder holder;
		if (convertView == null) {
			holder = new ConversationViewHolder();
			// Inflating against the parent without attaching applies the row's layout params from
			// the list.
			convertView = inflater.inflate(R.layout.item_chat_history, parent, false);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.unreadView = (TextView) convertView.findViewById(R.id.unread_msg_number);
			holder.lastMessageView = (TextView) convertView.findViewById(R.id.message);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.avatar);
			holder.failedIcon = convertView.findViewById(R.id.msg_state);
			holder.container = (RelativeLayout) convertView.findViewById(R.id.list_itease_layout);
			convertView.setTag(holder);
		} else {
			holder = (ConversationViewHolder) convertView.getTag();
		}
		EMConversation conversation = getItem(position);
		String username = conversation.getUserName();
		for (EMGroup group : EMGroupManager.getInstance().getAllGroups()) {
			if (group.getGroupId().equals(username)) {
				break;
			}
		}

		// Group rows query /api/v1/group/info with the group id, and other rows query
		// /api/v1/friend/info with the chat username. Either way the reply fills the name and
		// avatar later.
		if (conversation.isGroup()) {
			String userId2 = BookShareApp.getInstance().getUserId_2();
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", BookShareApp.getInstance().platform);
			params.put("ver", BookShareApp.getInstance().versionName);
			params.put("deviceid", BookShareApp.getInstance().deviceId);
			params.put("userId", userId2);
			params.put("hxGroupId", username);
			String uri = UrlBuilder.getUrl("/api/v1/group/info", params);
			Logger.d("ChatAllHistoryAdapter", uri);
			HttpRequests.sendJsonObjectRequest(activity, uri, null, new GroupInfoListener(this, holder), new GroupInfoErrorListener(this));
		} else {

			// Shows default_avatar while loading, for an empty URL and on failure, caches in
			// memory and on disk, and fades in over 100 ms.
			DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_avatar).showImageForEmptyUri(R.drawable.default_avatar)
					.showImageOnFail(R.drawable.default_avatar).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).
					bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).
					displayer(new FadeInBitmapDisplayer(100)).build();
			String userId2 = BookShareApp.getInstance().getUserId_2();
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", BookShareApp.getInstance().platform);
			params.put("ver", BookShareApp.getInstance().versionName);
			params.put("deviceid", BookShareApp.getInstance().deviceId);
			params.put("userId", userId2);
			params.put("hxUserName", username);
			String uri = UrlBuilder.getUrl("/api/v1/friend/info", params);
			Logger.d("ChatAllHistoryAdapter", uri);
			HttpRequests.sendJsonObjectRequest(activity, uri, null, new FriendInfoListener(this, holder, options), new FriendInfoErrorListener(this));
		}

		// Every branch below sets or hides each view, because a recycled row still holds the
		// previous conversation's values.
		if (conversation.getUnreadMsgCount() > 0) {
			// show unreadcount
			holder.unreadView.setText(String.valueOf(conversation.getUnreadMsgCount()));
			holder.unreadView.setVisibility(View.VISIBLE);
		} else {
			holder.unreadView.setVisibility(View.INVISIBLE);
		}

		if (conversation.getMsgCount() != 0) {
			// show the content of latest message
			EMMessage lastMessage = conversation.getLastMessage();
			holder.lastMessageView.setText(SmileUtils.getSmiledText(getContext(), getMessageText(lastMessage, getContext())), TextView.BufferType.SPANNABLE);
			holder.timeView.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
			// The failure marker appears only when the latest message was sent by this user and
			// failed.
			if (lastMessage.direct == EMMessage.Direct.SEND && lastMessage.status == EMMessage.Status.FAIL) {
				holder.failedIcon.setVisibility(View.VISIBLE);
			} else {
				holder.failedIcon.setVisibility(View.GONE);
			}

		} else {
			holder.lastMessageView.setText("");
			holder.timeView.setText("");
			holder.failedIcon.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		// Example: a search that finds 2 of 5 rows publishes with filtering true, so the snapshot
		// keeps all 5. The flag is reset on every call, so only that one notification skips the
		// copy.
		if (!filtering) {
			shownConversations.clear();
			shownConversations.addAll(conversations);
		}
		filtering = false;
	}

}
