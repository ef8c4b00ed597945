/*
 * Handles a failed network request for agreeing to a borrow request: it logs the error, closes the
 * activity's progress dialog and shows a long toast with the message ErrorMessages builds from the
 * error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BorrowReqAgreeErrorListener implements Response.ErrorListener {
    final BorrowReqActivity activity;

    BorrowReqAgreeErrorListener(BorrowReqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("BorrowReqActivity", error.getMessage(), error);
        this.activity.dismissProgressDialog();
        ToastUtils.showLong(this.activity, ErrorMessages.getMessage(error,this.activity));
    }
}
