package cn.dalrorix.bookshare.ui.adapter;

import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Writes a group sender's nickname into the row's timeText when the friend info reply arrives.
 */
class NicknameListener implements Response.Listener<JSONObject> {
	final ChatMessageAdapter adapter;
	final MessageViewHolder holder;

	NicknameListener(ChatMessageAdapter adapter, MessageViewHolder holder) {
		super();
		this.adapter = adapter;
		this.holder = holder;
		// The row's timeText is tagged with its latest request; an older reply leaves the row alone.
		holder.timeText.setTag(this);
	}

	@Override
	public void onResponse(JSONObject response) {
		Logger.d("msg", response.toString());
		// The parsed reply is stored on the adapter, which all rows share. Only code 200 sets the
		// nickname, and only if the row still belongs to this request. Otherwise the server message
		// is shown as a toast.
		adapter.friendInfo = JsonParser.getObject(response.toString(), MessageResponse.class);
		ResponseStatus status = adapter.friendInfo.getStatus();
		if (status.getCode() == 200) {
			if (holder.timeText.getTag() != this) {
				return;
			}
			holder.timeText.setText(adapter.friendInfo.getUser().getNickName());
		} else {
			ToastUtils.showLong(adapter.activity, status.getMessage());
			Logger.d("msg", status.getMessage());
		}
	}
}
