/*
 * Ordered broadcast receiver for the chat screen. It finds the message named by the intent's msgid
 * extra in the conversation for its from extra, flags that message as acked in the chat SDK, and
 * then redraws the chat list.
 */
package cn.dalrorix.bookshare.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;

class AckReceiver extends BroadcastReceiver{
	final ChatActivity activity;
	
	AckReceiver(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public void onReceive(Context context, Intent intent) {
        // Ends the ordered broadcast here, so lower-priority receivers never get this ack.
        abortBroadcast();
        String messageId = intent.getStringExtra("msgid");
        String from = intent.getStringExtra("from");

        EMConversation conversation = EMChatManager.getInstance().getConversation(from);
        if (conversation != null) {
            // 把message设为已读
            EMMessage msg = conversation.getMessage(messageId);
            if (msg != null) {

                msg.isAcked = true;

            }
        }

        // Runs even when no conversation or message matched, so the activity's adapter must
        // already exist.
        activity.adapter.notifyDataSetChanged();
    }

}
