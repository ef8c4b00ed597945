/*
 * Completes a one-to-one chat row when the friend info request succeeds. It parses the JSON into a
 * MessageResponse kept on the app, and on status code 200 fills the friend's user id and nickname,
 * the digest, the conversation id, the message time and UNTREATED status, then replaces the
 * conversation's stored row. Any other code shows the server's message in a toast and leaves the
 * older row untouched.
 */
package cn.dalrorix.bookshare;

import android.widget.Toast;

import cn.dalrorix.bookshare.im.BorrowMessage;
import cn.dalrorix.bookshare.im.BorrowMessage.BorrowMessageStatus;
import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;

import com.android.volley.Response;
import com.easemob.chat.EMMessage;

import org.json.JSONObject;

class FriendInfoListener implements Response.Listener<JSONObject> {

	final ChatNotifyListener outer;
	final BorrowMessage borrowMessage;
	final String text;
	final String hxFrom;
	/**
	 * The row and values are captured when the request is sent, so the saved row reflects the
	 * message that started it.
	 */
	final EMMessage emMessage;

	FriendInfoListener(ChatNotifyListener outer, BorrowMessage borrowMessage,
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
		outer.app.friendInfo = JsonParser.getObject(des,
				MessageResponse.class);
		ResponseStatus status = outer.app.friendInfo.getStatus();
		if (status.getCode() == 200) {
			borrowMessage.setFromUserId(outer.app.friendInfo
					.getUser().getUserId());
			borrowMessage.setFromUserName(outer.app.friendInfo
					.getUser().getNickName());
			borrowMessage.setMsg(text);
			borrowMessage.setFromUserName_hx(hxFrom);
			// The time is the message's own time from Easemob, not the time of the reply.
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
