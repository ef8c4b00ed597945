/*
 * Handles a reply that carries only a status for the collected-books fragment. It closes the
 * progress dialog and reads the status through BaseResponse. When the code is not 200, it toasts
 * and logs the server's message.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class CollectBooksStatusAckListener implements Response.Listener<JSONObject> {
    final CollectBooksFragment fragment;

    CollectBooksStatusAckListener(CollectBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("CollectBooksFragment", response.toString());
        this.fragment.dismissProgressDialog();
        // The body is parsed as BaseResponse, so only its status block is read. On code 200
        // nothing is shown.
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() != 200) {
            ToastUtils.showLong(this.fragment.getActivity(), status.getMessage());
            Logger.d("CollectBooksFragment", status.getMessage());
        }
    }
}
