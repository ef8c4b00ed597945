/*
 * Volley error callback for a chat send request. It logs the error under ChatActivity and toasts a
 * long message derived from the error, but does not retry the send.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

class ChatSendErrorListener implements Response.ErrorListener {

  final ChatActivity activity;

  ChatSendErrorListener(ChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    Log.e("ChatActivity", error.getMessage(), error);
    ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
  }

}
