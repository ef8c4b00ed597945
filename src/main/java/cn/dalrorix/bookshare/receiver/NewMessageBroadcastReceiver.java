/*
 * Handles an incoming chat message broadcast. It stops the broadcast from reaching later receivers
 * in an ordered delivery, reads the sender and message id from the intent extras, and fetches the
 * message from EMChatManager.
 */
package cn.dalrorix.bookshare.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;

/**
 * 接收消息
 */
public class NewMessageBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		//获取发送人信息
		abortBroadcast();
		String username = intent.getStringExtra("from");
		String msgId = intent.getStringExtra("msgid");
		EMMessage message = EMChatManager.getInstance().getMessage(msgId);
		// For group chats the message's recipient is the group id, so getTo() gives the group
		// rather than a user.
		if(message.getChatType() == ChatType.GroupChat){
			String groupId = message.getTo();
		}
	}

}
