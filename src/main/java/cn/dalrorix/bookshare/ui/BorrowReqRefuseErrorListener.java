/*
 * Handles a failed network request for refusing a borrow request: it logs the error, closes the
 * activity's progress dialog so the screen can be used again, and shows a long toast built from
 * the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class BorrowReqRefuseErrorListener implements Response.ErrorListener {
    final BorrowReqActivity activity;

    BorrowReqRefuseErrorListener(BorrowReqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("BorrowReqActivity", error.getMessage(), error);
        this.activity.dismissProgressDialog();
        ToastUtils.showLong(this.activity,  ErrorMessages.getMessage(error,this.activity));
    }
}
