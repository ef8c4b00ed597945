/*
 * Handles each new chat message for Easemob. It picks the conversation id (the sender for
 * one-to-one chat, the target group otherwise), builds a BorrowMessage with the unread count and a
 * type, "0" for groups and "1" for one-to-one, then sends a friend or group info request whose
 * success listener completes and saves the row. The returned notification text is "sender:
 * digest", with short bracketed tokens in text messages replaced. The other callbacks supply
 * nothing.
 */
package cn.dalrorix.bookshare;

import cn.dalrorix.bookshare.im.BorrowMessage;
import cn.dalrorix.bookshare.im.BorrowMessageDao;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.MessageDigests;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.EMMessage.Type;
import com.easemob.chat.OnMessageNotifyListener;

import java.util.HashMap;

class ChatNotifyListener implements OnMessageNotifyListener {

	final BookShareApp app;

	ChatNotifyListener(BookShareApp app) {
		super();
		this.app = app;
	}

	@Override
	public String onNewMessageNotify(EMMessage message) {
		// Stored on the app because the response listeners read app.messageStore later, not this
		// local step.
		app.messageStore = new BorrowMessageDao(BookShareApp.instance);
		String from = "";
		// 获取会话的环信ID：单聊取from，群聊取to（即群聊的环信id）
		if (message.getChatType() == ChatType.Chat) {
			from = message.getFrom();
		} else
			from = message.getTo();
		EMConversation conversation = EMChatManager.getInstance()
				.getConversation(from);
		String lastMsg = MessageDigests.getMessageDigest(message, BookShareApp.instance);
		Logger.d("last", lastMsg);
		final BorrowMessage borrowMessage = new BorrowMessage();

		// The info listener replaces the conversation's row when its request succeeds.
		borrowMessage.setFrom(from);
		// Three unread messages give "3"; zero or fewer give "0".
		if (conversation.getUnreadMsgCount() > 0) {
			borrowMessage.setUnreadCount((String
					.valueOf(conversation.getUnreadMsgCount())));
		} else {
			borrowMessage.setUnreadCount("0");
		}
		if (message.getChatType() == ChatType.GroupChat) {
			borrowMessage.setType("0");

			String userId = BookShareApp.getInstance().getUserId_2();
			HashMap<String, String> params1 = new HashMap<String, String>();
			params1.put("platform",
					BookShareApp.getInstance().platform);
			params1.put("ver", BookShareApp.getInstance().versionName);
			params1.put("deviceid",
					BookShareApp.getInstance().deviceId);
			params1.put("userId", userId);
			params1.put("hxGroupId", from);
			String url2 = UrlBuilder.getUrl("/api/v1/group/info",
					params1);
			final EMMessage emMessage = message;
			final String text = lastMsg;
			final String hxFrom = from;
			// The group id is sent as hxGroupId; the reply goes to GroupInfoListener or
			// GroupInfoErrorListener.
			HttpRequests.sendJsonObjectRequest(BookShareApp.instance, url2, null,
					new GroupInfoListener(this, borrowMessage, text, hxFrom,
							emMessage),
					new GroupInfoErrorListener(this));

		} else if (message.getChatType() == ChatType.Chat) {
			borrowMessage.setType("1");
			String userId = BookShareApp.getInstance().getUserId_2();
			HashMap<String, String> params3 = new HashMap<String, String>();
			params3.put("platform",
					BookShareApp.getInstance().platform);
			params3.put("ver", BookShareApp.getInstance().versionName);
			params3.put("deviceid",
					BookShareApp.getInstance().deviceId);
			params3.put("userId", userId);
			params3.put("hxUserName", from);
			String url3 = UrlBuilder.getUrl("/api/v1/friend/info",
					params3);
			final EMMessage emMessage = message;
			final String text = lastMsg;
			final String hxFrom = from;
			HttpRequests.sendJsonObjectRequest(BookShareApp.instance, url3, null,
					new FriendInfoListener(this, borrowMessage, text, hxFrom,
							emMessage),
					new FriendInfoErrorListener(this));
		}
		String notifyText = MessageDigests.getMessageDigest(message,
				BookShareApp.instance);

		if (message.getType() == Type.TXT) {
			// Matches '[' plus 2 or 3 characters plus ']': "hi [abc]" becomes "hi " followed by
			// the placeholder, while "[a]" and "[abcd]" stay as they are.
			String matchRegex = "\\[.{2,3}\\]";

			notifyText = notifyText
					.replaceAll(matchRegex, "[表情]");
		}
		// Uses getFrom even for group messages, so the sender's id, not the group id, prefixes the
		// text.
		return message.getFrom() + ": " + notifyText;
	}

	@Override
	public String onLatestMessageNotify(EMMessage message, int fromUsersNum,
										int messageNum) {
		// No custom text, icon or title is given from these three callbacks.
		return null;
	}

	@Override
	public int onSetSmallIcon(EMMessage message) {
		return 0;
	}

	@Override
	public String onSetNotificationTitle(EMMessage message) {
		return null;
	}

}
