/*
 * Completes a group conversation row once the server's group info arrives. On status 200 it fills
 * the BorrowMessage from ChatMessageReceiver with the group id and name, the preview text and the
 * IM message's time, and marks it untreated. It then swaps it in for the stored row keyed by the
 * conversation and refreshes MainActivity's unread label and, if present, the message fragment.
 * Any other code only toasts and logs the server's message.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.im.BorrowMessage;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.easemob.chat.EMMessage;

import org.json.JSONObject;

class GroupInfoResponseListener2 implements Response.Listener<JSONObject> {
    final ChatMessageReceiver owner;
    /**
     * Already holds the conversation key, type "0" and unread count set by ChatMessageReceiver;
     * this listener adds the rest.
     */
    final BorrowMessage message;
    /**
     * Preview text captured at receipt; empty when the IM message had no text body.
     */
    final String text;
    /**
     * The original IM message, kept so the row can be timed by its own send time.
     */
    final EMMessage sourceMessage;

    GroupInfoResponseListener2(ChatMessageReceiver owner, BorrowMessage message, String text, EMMessage sourceMessage) {
        this.owner = owner;
        this.message = message;
        this.text = text;
        this.sourceMessage = sourceMessage;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Logger.d("MainActivity", jsonObject.toString());

        GroupInfoResponse reply = JsonParser.getObject(jsonObject.toString(), GroupInfoResponse.class);
        ResponseStatus status = reply.getStatus();

        if (status.getCode() == 200) {
            Logger.d("1039", reply.getGroup().getGroupId());
            message.setFromUserId(reply.getGroup().getGroupId());
            message.setFromUserName(reply.getGroup().getGroupName());
            message.setMsg(text);
            // The row's own key, set at receipt: other messages may have arrived since.
            message.setFromUserName_hx(message.getFrom());
            // The row shows when the message was sent, not when this lookup returned.
            message.setTime(sourceMessage.getMsgTime());
            message.setStatus(BorrowMessage.BorrowMessageStatus.UNTREATED);
            // The conversation's older row goes only now, so one row stands per conversation.
            owner.activity.messageStore.deleteMessage(message.getFrom());
            owner.activity.messageStore.saveMessage(message);


            // Both refreshes run after the delete and save, so they follow the changed store.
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
