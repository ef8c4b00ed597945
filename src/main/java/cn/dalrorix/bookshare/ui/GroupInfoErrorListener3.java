/*
 * Handles a failed group-info lookup from a conversation tap by logging the error, closing the
 * progress dialog opened before the request and toasting a readable message.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupInfoErrorListener3 implements Response.ErrorListener {
    final MessageItemClickListener parent;

    GroupInfoErrorListener3(MessageItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("MessageActivity", volleyError.getMessage(), volleyError);

        // Without this call, the dialog shown for the tap would stay on screen after the failure.
        parent.activity.dismissProgressDialog();

        ToastUtils.showLong(parent.activity, ErrorMessages.getMessage(volleyError, parent.activity));
    }
}
