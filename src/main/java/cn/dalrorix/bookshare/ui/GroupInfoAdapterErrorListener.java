/*
 * Handles a failed group-info request for a message row by logging the error under the fragment's
 * tag and toasting a readable message. The row keeps the values bound before the request.
 */
package cn.dalrorix.bookshare.ui;

import android.util.Log;

import cn.dalrorix.bookshare.util.ErrorMessages;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class GroupInfoAdapterErrorListener implements Response.ErrorListener {
    final MessageAdapter adapter;

    GroupInfoAdapterErrorListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("MessageFragment", volleyError.getMessage(), volleyError);

        ToastUtils.showLong(adapter.fragment.getActivity(), ErrorMessages.getMessage(volleyError, adapter.fragment.getActivity()));
    }
}
