/*
 * Handles the server reply to refusing a borrow request, matching the agree handler except for the
 * label and the stored status. On code 200 it hides the button row, shows the result row labelled
 * as refused, writes status 4 and an unread count of 0 to the stored message for the activity's
 * messageId, and refreshes MainActivity's unread label. Other codes are toasted and logged.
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

import com.android.volley.Response;

import org.json.JSONObject;

class BorrowReqRefuseResponseListener implements Response.Listener<JSONObject> {
    final BorrowReqActivity activity;

    BorrowReqRefuseResponseListener(BorrowReqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonResponse) {

        Logger.d("BorrowReqActivity", jsonResponse.toString());

        this.activity.dismissProgressDialog();

        BaseResponse response = JsonParser.getObject(jsonResponse.toString(), BaseResponse.class);

        ResponseStatus status = response.getStatus();

        if (status.getCode() == 200) {
            this.activity.btnLayout.setVisibility(View.GONE);
            this.activity.agreementLayout.setVisibility(View.VISIBLE);
            this.activity.agreementOrRefusedTv.setText("已拒绝");

            ContentValues cv = new ContentValues();
            cv.put("status", 4);
            BorrowMessageDao dao = new BorrowMessageDao(this.activity);
            dao.updateMessage(this.activity.messageId, cv);

            // The unread count is written before updateUnreadLabel is called, so the stored row
            // already holds 0 when the label is refreshed.
            ContentValues unread = new ContentValues();
            unread.put("unreadCount", "0");
            dao.updateMessage(this.activity.messageId, unread);

            MainActivity.instance.updateUnreadLabel();
        } else {
            ToastUtils.showLong(this.activity, status.getMessage());
            Logger.d("BorrowReqActivity", status.getMessage());
        }
    }
}
