/*
 * Volley error callback: the error and its stack trace go to the error log under tag "msg", and
 * the user sees a long toast in the adapter's activity carrying the message ErrorMessages derives.
 */
package cn.dalrorix.bookshare.ui.adapter;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class MessageErrorListener implements ErrorListener
{
    final ChatMessageAdapter adapter;

    MessageErrorListener(ChatMessageAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        Log.e("msg", error.getMessage(), error);
        ToastUtils.showLong(adapter.activity,
            ErrorMessages.getMessage(error, adapter.activity)
        );
    }
}
