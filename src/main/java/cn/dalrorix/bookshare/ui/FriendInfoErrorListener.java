/*
 * Handles a failed friend-info lookup started from a conversation tap by logging the error under
 * the activity's tag and showing a long toast, so the chat screen is never opened.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FriendInfoErrorListener implements Response.ErrorListener {
    final MessageItemClickListener parent;

    FriendInfoErrorListener(MessageItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("MessageActivity", volleyError.getMessage(), volleyError);
        ToastUtils.showLong(parent.activity, ErrorMessages.getMessage(volleyError, parent.activity));
    }
}
