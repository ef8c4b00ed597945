/*
 * Handles the JSON reply to the chat screen's message request. The reply is parsed into a
 * MessageMineResponse that is stored on the activity. On code 200 a new ChatMessageAdapter is
 * built from the chat's username, its type and the user's head image, and the list scrolls to its
 * last row. Any other code toasts and logs the server's message.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.MessageMineResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.ui.adapter.ChatMessageAdapter;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class ChatHistoryListener implements Response.Listener<JSONObject> {

  final ChatActivity activity;

  ChatHistoryListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response) {
	    Logger.d("ChatActivity", response.toString());
		// Kept on the activity rather than in a local, so the parsed reply stays there after this
		// callback.
		activity.messageMineResponse = JsonParser.getObject(response.toString(), MessageMineResponse.class);
		ResponseStatus status = activity.messageMineResponse.getStatus();
		if(status.getCode() == 200)
		{
			activity.adapter = new ChatMessageAdapter(activity, activity.chatUsername, activity.chatType, activity.messageMineResponse.getUser().getHeadSculpture(),"1");
			activity.listView.setAdapter(activity.adapter);
			int count = activity.listView.getCount();
            // An empty list gives count 0 and is skipped, which avoids setSelection(-1). With 5
            // rows, row index 4 is selected.
            if (count > 0) {
                activity.listView.setSelection(count - 1);
            }
		}
		else
		{
			ToastUtils.showLong(activity, status.getMessage());
			Logger.d("ChatActivity", status.getMessage());
		}
	  
 }


}
