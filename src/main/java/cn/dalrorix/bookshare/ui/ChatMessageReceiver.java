/*
 * Turns an incoming chat-message broadcast into a row for MainActivity's message list. It loads
 * the message by id from the IM chat manager and works out the conversation key, which is the
 * group id for group chats and the sender for one-to-one chats. If ChatActivity has that
 * conversation open, the broadcast is left alone. Otherwise it builds a BorrowMessage with the
 * preview text and unread count, then requests group or friend info from the server. The response
 * listener names the row, stores it and refreshes the UI; the error listener only toasts. The
 * broadcast is consumed right after the request is queued, before any reply.
 */
package cn.dalrorix.bookshare.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.im.BorrowMessage;
import cn.dalrorix.bookshare.im.BorrowMessageDao;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.TextMessageBody;

import java.util.HashMap;
import java.util.Map;

class ChatMessageReceiver extends BroadcastReceiver {
    final MainActivity activity;

    ChatMessageReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The store is kept on the activity because the response listeners reach it through
        // owner.activity.messageStore after this method has returned.
        activity.messageStore = new BorrowMessageDao(activity);
        // Starts as the "from" extra and is overwritten below for group and single chats. The
        // listeners read the key from the BorrowMessage rather than from this field, so a later
        // broadcast that rewrites it leaves their row intact.
        activity.responseText = intent.getStringExtra("from");
        // 消息id
        String msgId = intent.getStringExtra("msgid");
        // 根据id获取消息的具体内容
        EMMessage message = EMChatManager.getInstance().getMessage(msgId);
        // For a group message the key is the recipient group, e.g. from "u1" to "g1" gives "g1".
        if (message.getChatType() == ChatType.GroupChat) {//群聊 拿到to
            activity.responseText = message.getTo();
        } else if (message.getChatType() == ChatType.Chat) { //单聊，拿到from
            activity.responseText = message.getFrom();
        }
        // A message of the open chat is left to that screen, whose receivers sit below this one.
        if (ChatActivity.activityInstance == null || !activity.responseText.equals(ChatActivity.activityInstance.getToChatUsername())) {
            EMConversation conversation = EMChatManager.getInstance().getConversation(activity.responseText);
            // Only text bodies give a preview; any other body type gives an empty one.
            String last = message.getBody() instanceof TextMessageBody
                    ? ((TextMessageBody) message.getBody()).getMessage() : "";
            Logger.d("last", last);
            String unreadCount = "";
            BorrowMessage messge = new BorrowMessage();
            // The info listener replaces the conversation's row on code 200; after a failed request the
            // old row stays.
            messge.setFrom(activity.responseText);
            // For example, three unread messages give "3"; a count of zero stores "0".
            if (conversation.getUnreadMsgCount() > 0) {
                unreadCount = String.valueOf(conversation.getUnreadMsgCount());
                messge.setUnreadCount(unreadCount);
            } else {
                messge.setUnreadCount("0");
            }

            if (message.getChatType() == ChatType.GroupChat) {//群聊
                // Type "0" marks a group row and "1" a single-chat row; TransparentMessageReceiver
                // uses "2" and "3" for borrow and return rows.
                messge.setType("0");
                String userId = BookShareApp.getInstance().getUserId_2();

                Map<String, String> params = new HashMap<String, String>();
                params.put("platform", BookShareApp.getInstance().platform);
                params.put("ver", BookShareApp.getInstance().versionName);
                params.put("deviceid", BookShareApp.getInstance().deviceId);
                params.put("userId", userId);
                params.put("hxGroupId", activity.responseText);
                // The map becomes the query string of the request.
                String url = UrlBuilder.getUrl("/api/v1/group/info", params);
                Logger.d("MainActivity", url);
                // Sent with no body. The BorrowMessage, preview text and original IM message are
                // handed to the listener because this method returns before the reply arrives.
                HttpRequests.sendJsonObjectRequest(activity, url, null,
                        new GroupInfoResponseListener2(this, messge, last, message),
                        new GroupInfoErrorListener2(this));
            } else if (message.getChatType() == ChatType.Chat) { //单聊
                messge.setType("1");
                String userId = BookShareApp.getInstance().getUserId_2();

                Map<String, String> params = new HashMap<String, String>();
                params.put("platform", BookShareApp.getInstance().platform);
                params.put("ver", BookShareApp.getInstance().versionName);
                params.put("deviceid", BookShareApp.getInstance().deviceId);
                params.put("userId", userId);
                params.put("hxUserName", activity.responseText);
                String url = UrlBuilder.getUrl("/api/v1/friend/info", params);
                Logger.d("MainActivity", url);
                HttpRequests.sendJsonObjectRequest(activity, url, null,
                        new UserInfoResponseListener(this, messge, last, message),
                        new UserInfoErrorListener(this));
            }

            if (activity.responseText.equals(activity.responseText)) {
                // Repeats the open-chat check, comparing the recipient for groups and the key for
                // single chats; passing it means receivers of lower priority never see this
                // message.
                if (ChatActivity.activityInstance == null // 当前没有打开聊天页面
                        || (message.getChatType() == ChatType.GroupChat ? !message.getTo().equals(
                        ChatActivity.activityInstance.getToChatUsername())
                        : //群聊，当前没有在和这个群聊天
                        !activity.responseText.equals(ChatActivity.activityInstance.getToChatUsername()))) { // 单聊，当前没有在和这个人聊天
                    // 设置广播不再传递，自己消化。
                    abortBroadcast();
                }
            }
        }
    }
}
