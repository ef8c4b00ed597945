package cn.dalrorix.bookshare.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.dalrorix.bookshare.im.BorrowMessage;
import cn.dalrorix.bookshare.im.BorrowMessage.BorrowMessageStatus;
import cn.dalrorix.bookshare.im.BorrowMessageDao;
import cn.dalrorix.bookshare.util.Logger;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.TextMessageBody;

/**
 * On each incoming chat message, replaces the stored BorrowMessage for that conversation with the
 * latest text.
 */
class NewMessageReceiver extends BroadcastReceiver {
	final ChatActivity activity;

	NewMessageReceiver(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Each broadcast replaces the activity's dao with a new one.
		activity.borrowMessageDao = new BorrowMessageDao(activity);
		String username = intent.getStringExtra("from");
		String msgid = intent.getStringExtra("msgid");
		EMMessage message = EMChatManager.getInstance().getMessage(msgid);
		// Group chats are keyed by the group (getTo), single chats by the sender. Other types keep
		// the intent's "from".
		if (message.getChatType() == ChatType.GroupChat) {
			// 消息来自群组/论坛
			username = message.getTo();
		} else if (message.getChatType() == ChatType.Chat){
			// 消息来自好友
			username = message.getFrom();
		}
		if (username.equals(activity.chatUsername)) {
			// A message of this chat stops here; others go on to lower-priority receivers.
			abortBroadcast();
			// Shown at once, so the chat's messages do not count as unread.
			EMChatManager.getInstance().getConversation(username).resetUnreadMsgCount();
			// Text bodies give their text; other bodies are stored with an empty text.
			String last = message.getBody() instanceof TextMessageBody
					? ((TextMessageBody) message.getBody()).getMessage() : "";
			Logger.d("last", last);
			BorrowMessage borrowMessage = new BorrowMessage();
			// The stored entry for this username is deleted before the new one is saved.
			activity.borrowMessageDao.deleteMessage(username);
  	  		borrowMessage.setFrom(username);
   	  		borrowMessage.setUnreadCount("0");
   	  		// Type "0" marks a group chat and "1" a single chat.
   	  		if (message.getChatType() == ChatType.GroupChat) {
   	  			borrowMessage.setType("0");
   	  		} else if (message.getChatType() == ChatType.Chat){
   	  			borrowMessage.setType("1");
   	  		}
			if (username.equals(username)) {
				borrowMessage.setMsg(last);
				borrowMessage.setFromUserName_hx(username);
				// The chat's user (or group) id and name, as the rows ChatMessageReceiver saves keep them.
				borrowMessage.setFromUserId(activity.getIntent().getStringExtra(activity.chatType == 2 ? "groupId" : "destUserId"));
				borrowMessage.setFromUserName(activity.titleCenter.getText().toString());
				borrowMessage.setTime(message.getMsgTime());
				borrowMessage.setStatus(BorrowMessageStatus.UNTREATED);
				activity.borrowMessageDao.saveMessage(borrowMessage);
				activity.adapter.refresh();
				activity.listView.setSelection(activity.listView.getCount()-1);
			}
		}

	}
}
