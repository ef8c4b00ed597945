/*
 * Handles the JSON reply to a ReturnReqActivity request. On status code 200 it swaps the button
 * row for the agreement row labelled 已归还. It then writes status 2 and an unread count of "0" to
 * the stored borrow message for activity.msgId, and refreshes MainActivity's unread label. Any
 * other code is shown as a toast and logged.
 */
package cn.dalrorix.bookshare.ui;

import android.content.ContentValues;
import android.view.View;

import cn.dalrorix.bookshare.im.BorrowMessageDao;
import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.Listener;

import org.json.JSONObject;

class ReturnReqReturnedListener implements Listener<JSONObject> {
  final ReturnReqActivity activity;

  ReturnReqReturnedListener(ReturnReqActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response) {
    Logger.d("ReturnReqActivity", response.toString());
    // The dialog is dismissed before the status check, so both branches leave it closed.
    activity.dismissProgressDialog();
    BaseResponse baseResponse = JsonParser.getObject(response.toString(), BaseResponse.class);
    ResponseStatus responseStatus = baseResponse.getStatus();
    if (responseStatus.getCode() == 200) {
      activity.btnLayout.setVisibility(View.GONE);
      activity.agreementLayout.setVisibility(View.VISIBLE);
      activity.agreementOrRefusedTv.setText("已归还");

      ContentValues values = new ContentValues();
      values.put("status", 2);
      BorrowMessageDao dao = new BorrowMessageDao(activity);
      // Only the row matching activity.msgId is changed; the status value 2 here differs from the
      // 1 written by the not-returned listener.
      dao.updateMessage(activity.msgId, values);

      ContentValues values2 = new ContentValues();
      // The unread count goes in as the string "0" through a second update on the same row.
      values2.put("unreadCount", "0");
      dao.updateMessage(activity.msgId, values2);

      // 未读借还书消息数
      MainActivity.instance.updateUnreadLabel();
    } else {
      ToastUtils.showLong(activity, responseStatus.getMessage());
      Logger.d("ReturnReqActivity", responseStatus.getMessage());
    }
  }
}
