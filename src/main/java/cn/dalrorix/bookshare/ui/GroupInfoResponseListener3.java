/*
 * Finishes a group conversation tap. The reply is parsed into the activity's shared
 * groupInfoResponse field. On status code 200 the prepared chat intent gets the server's group id
 * and name, chat type 2 and the conversation's chat group id, and is then started. Other codes
 * toast the server's message.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonUtils;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class GroupInfoResponseListener3 implements Response.Listener<JSONObject> {

    final Intent intent;
    final String userName;
    final MessageItemClickListener owner;

    GroupInfoResponseListener3(MessageItemClickListener owner, Intent intent, String userName) {
        this.owner = owner;
        this.intent = intent;
        this.userName = userName;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MessageActivity", response.toString());

        // The dialog is closed before parsing, so it goes away on every reply, including one with
        // a non-200 status.
        owner.activity.dismissProgressDialog();

        owner.activity.groupInfoResponse = JsonUtils.getObject(response.toString(), GroupInfoResponse.class);
        ResponseStatus status = owner.activity.groupInfoResponse.getStatus();

        if (status.getCode() == 200) {
            intent.putExtra("groupId", owner.activity.groupInfoResponse.getGroup().getGroupId());
            intent.putExtra("groupName", owner.activity.groupInfoResponse.getGroup().getGroupName());
            intent.putExtra("chatType", 2);
            // userName is the conversation's user name, which for a group conversation is the chat
            // service's group id.
            intent.putExtra("hxGroupId", userName);
            owner.activity.startActivity(intent);
        } else {
            ToastUtils.showLong(owner.activity, status.getMessage());
            Logger.d("MessageActivity", status.getMessage());
        }
    }
}
