/*
 * Volley success handler for a book list request that reports only a status. It has the same steps
 * as the other status-only handlers: it logs the JSON, closes the progress dialog, parses a
 * BaseResponse, and shows a toast and logs the message for any code other than 200.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;

import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class MyBooksFragmentCodeListener implements Response.Listener<JSONObject> {
    final MyBooksFragment fragment;

    MyBooksFragmentCodeListener(MyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyBooksFragment", response.toString());
        fragment.dismissProgressDialog();

        BaseResponse baseResponse = JsonParser.getObject(response.toString(), BaseResponse.class);
        ResponseStatus status1 = baseResponse.getStatus();
        if (status1.getCode() != 200) {
            ToastUtils.showLong(fragment.getActivity(), status1.getMessage());
            Logger.d("MyBooksFragment", status1.getMessage());
        }

    }
}
