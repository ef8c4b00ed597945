/*
 * Completes a one-to-one conversation row once the server's friend info arrives. On status 200 it
 * fills the BorrowMessage from ChatMessageReceiver with the friend's user id and nickname, the
 * preview text and the IM message's time, and marks it untreated. It then swaps it in for the
 * stored row keyed by the sender and refreshes MainActivity's unread label and, if present, the
 * message fragment. Any other code only toasts and logs the server's message.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.im.BorrowMessage;
import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.easemob.chat.EMMessage;

import org.json.JSONObject;

class UserInfoResponseListener implements Response.Listener<JSONObject> {
    final ChatMessageReceiver owner;
    /**
     * Already holds the sender key, type "1" and unread count set by ChatMessageReceiver.
     */
    final BorrowMessage message;
    /**
     * Preview captured at receipt; empty for a message with no text body.
     */
    final String text;
    /**
     * The original IM message, whose send time the row takes.
     */
    final EMMessage sourceMessage;

    UserInfoResponseListener(ChatMessageReceiver owner, BorrowMessage message, String text, EMMessage sourceMessage) {
        this.owner = owner;
        this.message = message;
        this.text = text;
        this.sourceMessage = sourceMessage;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Logger.d("MainActivity", jsonObject.toString());

        MessageResponse reply = JsonParser.getObject(jsonObject.toString(), MessageResponse.class);
        ResponseStatus status = reply.getStatus();

        if (status.getCode() == 200) {
            message.setFromUserId(reply.getUser().getUserId());
            message.setFromUserName(reply.getUser().getNickName());
            message.setMsg(text);
            // The row's own key, set at receipt: other messages may have arrived since.
            message.setFromUserName_hx(message.getFrom());
            // The row is timed by when the message was sent, not by when this reply arrived.
            message.setTime(sourceMessage.getMsgTime());
            message.setStatus(BorrowMessage.BorrowMessageStatus.UNTREATED);
            // The conversation's older row goes only now, so one row stands per conversation.
            owner.activity.messageStore.deleteMessage(message.getFrom());
            owner.activity.messageStore.saveMessage(message);
            // Runs after the delete and save, so the label and list follow the changed store.
            owner.activity.updateUnreadLabel();
            if (owner.activity.messageFragment != null) {
                owner.activity.messageFragment.refresh();
            }
        } else {
            ToastUtils.showLong(owner.activity, status.getMessage());
            Logger.d("MainActivity", status.getMessage());
        }
    }
}
