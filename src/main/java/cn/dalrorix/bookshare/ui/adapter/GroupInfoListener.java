/*
 * Handles the group info reply for one conversation row. It parses the reply into
 * adapter.groupInfo. On code 200 it sets the group icon and the group's name, unless the row has
 * since been rebound to a newer request. Any other code shows the server's message as a toast.
 */
package cn.dalrorix.bookshare.ui.adapter;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class GroupInfoListener implements Response.Listener<JSONObject> {
	final ConversationListAdapter adapter;
	final ConversationViewHolder holder;

	GroupInfoListener(ConversationListAdapter adapter, ConversationViewHolder holder) {
		super();
		this.adapter = adapter;
		this.holder = holder;
		// The row's name view is tagged with its latest request; an older reply leaves the row alone.
		holder.nameView.setTag(this);
	}

	@Override
	public void onResponse(JSONObject response) {
		Logger.d("ChatAllHistoryAdapter", response.toString());
		// Stored on the adapter, which every row shares, so the last reply to arrive wins.
		adapter.groupInfo = JsonParser.getObject(response.toString(), GroupInfoResponse.class);
		ResponseStatus status = adapter.groupInfo.getStatus();
		if (status.getCode() == 200) {
			if (holder.nameView.getTag() != this) {
				return;
			}

			// Groups always get the fixed group icon, not an image from the reply.
			holder.avatarView.setImageResource(R.drawable.chat_group_icon);

			holder.nameView.setText(adapter.groupInfo.getGroup().getGroupName());
		} else {
			ToastUtils.showLong(adapter.activity, status.getMessage());
			Logger.d("ChatAllHistoryAdapter", status.getMessage());
		}
	}
}
