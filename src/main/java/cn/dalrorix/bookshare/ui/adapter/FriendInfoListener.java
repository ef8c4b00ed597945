package cn.dalrorix.bookshare.ui.adapter;

import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

/**
 * Fills a conversation row with the friend's avatar and nickname once the friend info reply
 * arrives.
 */
class FriendInfoListener implements Response.Listener<JSONObject> {
	final ConversationListAdapter adapter;
	final ConversationViewHolder holder;
	final DisplayImageOptions options;

	FriendInfoListener(ConversationListAdapter adapter, ConversationViewHolder holder, DisplayImageOptions options) {
		super();
		this.adapter = adapter;
		this.holder = holder;
		// The row's name view is tagged with its latest request; an older reply leaves the row alone.
		holder.nameView.setTag(this);
		this.options = options;
	}

	@Override
	public void onResponse(JSONObject response) {
		Logger.d("ChatAllHistoryAdapter", response.toString());
		// The parsed reply is stored on the adapter, which every row shares, so the last reply
		// wins. Only code 200 updates the row, and only if the row still belongs to this request.
		// Otherwise the server message is shown as a toast.
		adapter.friendInfo = JsonParser.getObject(response.toString(), MessageResponse.class);
		ResponseStatus status = adapter.friendInfo.getStatus();
		if (status.getCode() == 200) {
			if (holder.nameView.getTag() != this) {
				return;
			}

			// The avatar loads asynchronously, using the options built in getView.
			ImageLoader.getInstance().displayImage(adapter.friendInfo.getUser().getHeadSculpture(), holder.avatarView, options);

			holder.nameView.setText(adapter.friendInfo.getUser().getNickName());
		} else {
			ToastUtils.showLong(adapter.activity, status.getMessage());
			Logger.d("ChatAllHistoryAdapter", status.getMessage());
		}
	}
}
