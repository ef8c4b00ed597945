package cn.dalrorix.bookshare;

import android.widget.Toast;

import cn.dalrorix.bookshare.im.BorrowMessage;
import cn.dalrorix.bookshare.im.BorrowMessage.BorrowMessageStatus;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;

import com.android.volley.Response;
import com.easemob.chat.EMMessage;

import org.json.JSONObject;

/**
 * Completes the group-chat row begun in ChatNotifyListener once the group info request returns.
 * The parsed response is also kept in the shared app.groupInfo.
 */
class GroupInfoListener implements Response.Listener<JSONObject> {

	final ChatNotifyListener outer;
	final BorrowMessage borrowMessage;
	final String text;
	final String hxFrom;
	final EMMessage emMessage;

	GroupInfoListener(ChatNotifyListener outer, BorrowMessage borrowMessage,
			String text, String hxFrom, EMMessage emMessage) {
		super();
		this.outer = outer;
		this.borrowMessage = borrowMessage;
		this.text = text;
		this.hxFrom = hxFrom;
		this.emMessage = emMessage;
	}

	@Override
	public void onResponse(JSONObject response) {
		// 接收数据成功的处理
		String des = response.toString();
		outer.app.groupInfo = JsonParser.getObject(des, GroupInfoResponse.class);
		ResponseStatus status = outer.app.groupInfo.getStatus();
		// Only status code 200 saves the row. Any other code shows the server's message as a toast
		// and leaves this conversation's older row as it was.
		if (status.getCode() == 200) {
			Logger.d("1039", outer.app.groupInfo.getGroup().groupId);
			// fromUserId holds the app's group id, while fromUserName_hx holds the chat-server
			// group id.
			borrowMessage.setFromUserId(outer.app.groupInfo
					.getGroup().groupId);
			borrowMessage.setFromUserName(outer.app.groupInfo
					.getGroup().getGroupName());
			borrowMessage.setMsg(text);
			borrowMessage.setFromUserName_hx(hxFrom);
			borrowMessage.setTime(emMessage.getMsgTime());
			borrowMessage.setStatus(BorrowMessageStatus.UNTREATED);
			// The older row goes only now, so one row stands per conversation.
			outer.app.messageStore.deleteMessage(hxFrom);
			outer.app.messageStore
					.saveMessage(borrowMessage);
		} else {
			Toast.makeText(BookShareApp.instance, status.getMessage(), Toast.LENGTH_LONG)
					.show();
		}

	}

}
