/*
 * Marks a chat message as acknowledged when a read-receipt broadcast arrives for it. The
 * conversation is looked up by the "from" extra and the message by "msgid". When ChatActivity is
 * open on a one-to-one chat with that same sender, it changes nothing and lets the broadcast
 * continue; otherwise it sets isAcked and consumes it.
 */
package cn.dalrorix.bookshare.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;

class AckMessageReceiver extends BroadcastReceiver {
    final MainActivity activity;

    AckMessageReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String msgid = intent.getStringExtra("msgid");
        String from = intent.getStringExtra("from");

        // If the conversation or the message is null, handling ends without aborting, so later
        // receivers still get the broadcast.
        EMConversation conversation = EMChatManager.getInstance().getConversation(from);
        if (conversation != null) {
            // 把message设为已读
            EMMessage msg = conversation.getMessage(msgid);

            if (msg != null) {

                // 正在和对方单聊时不设置
                if (ChatActivity.activityInstance != null && msg.getChatType() == ChatType.Chat
                        && from.equals(ChatActivity.activityInstance.getToChatUsername())) {

                } else {
                    msg.isAcked = true;
                    // Stops the broadcast here; the open chat's ack goes on to its lower-priority receiver.
                    abortBroadcast();
                }
            }
        }
    }
}
