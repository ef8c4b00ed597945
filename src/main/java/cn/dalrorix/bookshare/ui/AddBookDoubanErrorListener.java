package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error callback for the api.douban.com book lookup. It tells a failed host lookup apart from a
 * not-found reply body.
 */
class AddBookDoubanErrorListener implements Response.ErrorListener {
    final AddBookModifyActivity activity;

    AddBookDoubanErrorListener(AddBookModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("AddBookModifyActivity", volleyError.getMessage(), volleyError);
        this.activity.dismissProgressDialog();
        Log.e("AddBookModifyActivity", volleyError.toString(), volleyError);
        // Only this exact toString text counts as offline. Any other wording falls through to the
        // body check.
        if (volleyError.toString().equals("com.android.volley.NoConnectionError: java.net.UnknownHostException: Unable to resolve host \"api.douban.com\": No address associated with hostname")) {
            ToastUtils.showLong(this.activity, "无网络连接");
            return;
        }
        NetworkResponse response = volleyError.networkResponse;
        // errors such as timeouts carry no response body
        if (response == null) {
            return;
        }
        String errorDetails = new String(response.data);
        Log.e("AddBookModifyActivity", errorDetails, volleyError);
        try {
            // A body "code" other than "200" toasts the rescan prompt. A body that is not JSON is
            // only printed.
            JSONObject jsonObject = new JSONObject(new String(response.data));
            if (!"200".equals(jsonObject.getString("code"))) {
                ToastUtils.showLong(this.activity, "未找到图书，请重新扫描");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
