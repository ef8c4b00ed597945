/*
 * Volley error callback for ScanResultActivity's book lookup. It logs the error and closes the
 * progress dialog. With no network response it shows a no-connection toast. Otherwise it logs the
 * error body and shows a book-not-found toast, unless the body is JSON whose code field is the
 * string "200".
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

class ScanResultDetailErrorListener implements ErrorListener {
  final ScanResultActivity activity;

  ScanResultDetailErrorListener(ScanResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    android.util.Log.e("ScanResultActivity", error.getMessage(), error);
    activity.dismissProgressDialog();
    Log.e("ScanResultActivity", error.toString(), error);
    // 如果是断网
    if (error.networkResponse == null) {
      ToastUtils.showLong(activity, "无网络连接");
    } else if (error.networkResponse != null) {
      // The raw error body is decoded with the platform default charset both for logging and for
      // the JSON parse below.
      byte[] htmlBodyBytes = error.networkResponse.data;
      android.util.Log.e("ScanResultActivity", new String(htmlBodyBytes), error);
      try {
        JSONObject jsonObject = new JSONObject(new String(htmlBodyBytes));
        // A missing code key, or a body that is not JSON, throws JSONException and so still
        // reaches the not-found toast; only the exact string "200" shows no toast at all.
        if (!"200".equals(jsonObject.getString("code"))) {
          ToastUtils.showLong(activity, "未找到图书，请重新扫描");
        }
      } catch (JSONException e) {
        e.printStackTrace();
        ToastUtils.showLong(activity, "未找到图书，请重新扫描");
      }
    }
  }
}
