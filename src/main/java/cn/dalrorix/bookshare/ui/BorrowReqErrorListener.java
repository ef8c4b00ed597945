/*
 * Handles a failed request for the borrow request details by logging the error and showing a long
 * toast built from it; unlike the agree and refuse handlers, it leaves any progress dialog alone.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BorrowReqErrorListener implements Response.ErrorListener {
    final BorrowReqActivity activity;

    BorrowReqErrorListener(BorrowReqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("BorrowReqActivity", error.getMessage(), error);
        ToastUtils.showLong(this.activity, ErrorMessages.getMessage(error,this.activity));
    }
}
