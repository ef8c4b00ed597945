/*
 * Volley error callback for the friend-info lookup that ChatMessageReceiver starts. It logs the
 * error and shows a long toast with the text ErrorMessages derives from it, using the receiver's
 * activity as context. Nothing is written to the message store.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserInfoErrorListener implements Response.ErrorListener {
    final ChatMessageReceiver owner;

    UserInfoErrorListener(ChatMessageReceiver owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("MainActivity", volleyError.getMessage(), volleyError);

        ToastUtils.showLong(owner.activity,
                ErrorMessages.getMessage(volleyError, owner.activity));
    }
}
