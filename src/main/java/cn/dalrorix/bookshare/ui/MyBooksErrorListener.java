/*
 * Handles a failed book-details request by logging the error, closing the progress dialog and
 * showing a long toast whose text ErrorMessages builds from the error.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyBooksErrorListener implements Response.ErrorListener {
    final MyBooksDetailsActivity activity;

    MyBooksErrorListener(MyBooksDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("MyBooksDetailsActivity", error.getMessage(), error);
        activity.dismissProgressDialog();
        ToastUtils.showLong(activity, ErrorMessages.getMessage(error, activity));
    }
}
