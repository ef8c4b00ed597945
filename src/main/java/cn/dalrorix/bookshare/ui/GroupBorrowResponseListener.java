package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.im.BorrowMessage;
import cn.dalrorix.bookshare.im.BorrowMessage.BorrowMessageStatus;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.DateUtils2;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class GroupBorrowResponseListener implements Response.Listener<JSONObject>
{

	final ChatActivity activity;
	final String messageText;
	final BorrowMessage borrowMessage;

	GroupBorrowResponseListener(ChatActivity activity, BorrowMessage borrowMessage, String messageText)
	{
		this.activity = activity;
		this.borrowMessage = borrowMessage;
		this.messageText = messageText;

	}

	@Override
	public void onResponse(JSONObject response)
	{
		Logger.d("ChatActivity", response.toString());
		activity.groupInfoResponse = JsonParser.getObject(response.toString(), GroupInfoResponse.class);
		ResponseStatus status = activity.groupInfoResponse.getStatus();
		// Only code 200 saves the message; a failed lookup leaves it unsaved.
		if (status.getCode() == 200)
		{
			borrowMessage.setFromUserId(activity.groupInfoResponse.getGroup().groupId);
			borrowMessage.setFromUserName(activity.groupInfoResponse.getGroup().getGroupName());
			borrowMessage.setFrom(activity.chatUsername);
			borrowMessage.setUnreadCount("0");
			borrowMessage.setMsg(messageText);
			borrowMessage.setFromUserName_hx(activity.chatUsername);
			// The current date string is parsed back into a time value, so the stored time is when
			// the reply arrives, not when the request left.
			borrowMessage.setTime(DateUtils2.getStringToDate(DateUtils2.getCurrentDate()));
			borrowMessage.setStatus(BorrowMessageStatus.UNTREATED);
			// borrowMessageDao is read from the activity and must be set before the reply comes
			// in.
			activity.borrowMessageDao.saveMessage(borrowMessage);
		} else
		{
			ToastUtils.showLong(activity, status.getMessage());
			Logger.d("ChatActivity", status.getMessage());
		}

	}


}
