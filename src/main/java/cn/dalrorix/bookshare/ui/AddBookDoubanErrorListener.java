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
        // Any error without a response, such as a timeout or a lost connection, counts as offline.
        if (volleyError.networkResponse == null) {
            ToastUtils.showLong(this.activity, "无网络连接");
            return;
        }
        NetworkResponse response = volleyError.networkResponse;
        String errorDetails = new String(response.data);
        Log.e("AddBookModifyActivity", errorDetails, volleyError);
        try {
            // A body "code" other than "200", or a body that is not JSON, toasts the rescan prompt.
            JSONObject jsonObject = new JSONObject(new String(response.data));
            if (!"200".equals(jsonObject.getString("code"))) {
                ToastUtils.showLong(this.activity, "未找到图书，请重新扫描");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showLong(this.activity, "未找到图书，请重新扫描");
        }
    }
}
