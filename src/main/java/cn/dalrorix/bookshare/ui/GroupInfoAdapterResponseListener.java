/*
 * Fills a group message row once its group-info request answers. The JSON is parsed into the
 * fragment's shared groupInfoResponse field. On status code 200 the row gets the fixed group icon,
 * the group's name and a tap handler that opens the group chat. Other codes toast the server's
 * message and leave the row unchanged.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonUtils;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class GroupInfoAdapterResponseListener implements Response.Listener<JSONObject> {
    final MessageAdapter owner;
    final MessageViewHolder holder;
    final int position;

    GroupInfoAdapterResponseListener(MessageAdapter owner, MessageViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MessageFragment", response.toString());
        owner.fragment.groupInfoResponse = JsonUtils.getObject(response.toString(), GroupInfoResponse.class);
        ResponseStatus status = owner.fragment.groupInfoResponse.getStatus();

        if (status.getCode() == 200) {
            // No image loader is used here, so every group row shows the same bundled drawable.
            holder.avatarView.setImageResource(R.drawable.chatting_group_icon);
            holder.nickNameView.setText(owner.fragment.groupInfoResponse.getGroup().getGroupName());
            holder.container.setOnClickListener(new GroupChatClickListener2(this));
        } else {
            ToastUtils.showLong(owner.fragment.getActivity(), status.getMessage());
            Logger.d("MessageFragment", status.getMessage());
        }
    }
}
