/*
 * Handles the string reply to ScanResultActivity's add-book request. The dialog is closed, then
 * the body is parsed into a BaseResponse. A 200 status shows a success toast and opens
 * MainActivity, while any other status shows and logs the server's message and leaves the user on
 * the scan screen.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.Listener;

class ScanResultAddBookListener implements Listener<String> {
  final ScanResultActivity activity;

  ScanResultAddBookListener(ScanResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    Logger.d("ScanResultActivity", response.toString());
    activity.dismissProgressDialog();
    BaseResponse baseResponse = JsonParser.getObject(response.toString(), BaseResponse.class);
    ResponseStatus responseStatus = baseResponse.getStatus();
    // Only code 200 goes back to MainActivity, which takes the place of this screen.
    if (responseStatus.getCode() == 200) {
      ToastUtils.showLong(activity, "添加书籍成功");
      Intent i2 = new Intent(activity, MainActivity.class);
      // With CLEAR_TOP, if MainActivity is already in the task, every activity above it, this one
      // included, is finished, so no second MainActivity is stacked on top.
      i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      activity.startActivity(i2);
    } else {
      ToastUtils.showLong(activity, responseStatus.getMessage());
      Logger.d("ScanResultActivity", responseStatus.getMessage());
    }
  }
}
