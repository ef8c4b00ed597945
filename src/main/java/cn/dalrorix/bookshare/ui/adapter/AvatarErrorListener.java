/*
 * Volley error callback that writes the error with its stack trace to the log under tag "msg",
 * then shows a long toast in the adapter's activity whose text ErrorMessages builds from that
 * error.
 */
package cn.dalrorix.bookshare.ui.adapter;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class AvatarErrorListener implements ErrorListener
{
    final ChatMessageAdapter adapter;

    AvatarErrorListener(ChatMessageAdapter adapter)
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
