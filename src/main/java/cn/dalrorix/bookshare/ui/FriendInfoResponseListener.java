/*
 * Finishes a one-to-one conversation tap. The friend-info reply is parsed into the activity's
 * shared messageResponse field. On status code 200 the prepared chat intent gets the chat user
 * name, the server's user id and the nickname, and is started. Any other code shows the server's
 * message and drops the intent.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonUtils;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class FriendInfoResponseListener implements Response.Listener<JSONObject> {
    final Intent intent;
    final String userName;
    final MessageItemClickListener owner;

    FriendInfoResponseListener(MessageItemClickListener owner, Intent intent, String userName) {
        this.owner = owner;
        this.intent = intent;
        this.userName = userName;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MessageActivity", response.toString());

        owner.activity.messageResponse = JsonUtils.getObject(response.toString(), MessageResponse.class);
        ResponseStatus status = owner.activity.messageResponse.getStatus();

        if (status.getCode() == 200) {
            // The user id is also kept in the activity's responseText field, which later taps
            // overwrite.
            owner.activity.responseText = owner.activity.messageResponse.getUser().getUserId();
            intent.putExtra("hxUserName", userName);
            intent.putExtra("destUserId", owner.activity.responseText);
            intent.putExtra("nickName", owner.activity.messageResponse.getUser().getNickName());
            owner.activity.startActivity(intent);
        } else {
            ToastUtils.showLong(owner.activity, status.getMessage());
            Logger.d("MessageActivity", status.getMessage());
        }
    }
}
