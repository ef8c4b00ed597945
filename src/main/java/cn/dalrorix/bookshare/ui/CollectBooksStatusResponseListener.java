/*
 * Handles a reply that carries only a status for the collected-books fragment. It closes the
 * progress dialog and parses the JSON as a BaseResponse. When the status code is not 200, it shows
 * the server's message in a long toast and logs it.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class CollectBooksStatusResponseListener implements Response.Listener<JSONObject> {
    final CollectBooksFragment fragment;

    CollectBooksStatusResponseListener(CollectBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("CollectBooksFragment", response.toString());
        this.fragment.dismissProgressDialog();
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        // A 200 status ends the method with no message. The dialog has already been closed on both
        // paths.
        if (status.getCode() != 200) {
            ToastUtils.showLong(this.fragment.getActivity(), status.getMessage());
            Logger.d("CollectBooksFragment", status.getMessage());
        }
    }
}
