/*
 * Handles the server's text reply to an add-book request: it closes the progress dialog, parses
 * the body into a BaseResponse, and on status code 200 shows a fixed success toast and returns to
 * MainActivity, while any other code shows and logs the server's own message.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

class AddBookResponseListener implements Response.Listener<String> {
    final AddBookModifyActivity activity;

    AddBookResponseListener(AddBookModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Logger.d("AddBookModifyActivity", response.toString());
        // The dialog is closed before parsing, so it goes away whichever branch runs.
        activity.dismissProgressDialog();
        BaseResponse jsonResponse = JsonParser.getObject(response.toString(), BaseResponse.class);
        ResponseStatus status = jsonResponse.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(activity, "添加书籍成功");
            // The main screen below takes the place of this one and those above it.
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("AddBookModifyActivity", status.getMessage());
        }
    }
}
