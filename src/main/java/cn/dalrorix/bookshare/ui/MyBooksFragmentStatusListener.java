/*
 * Volley success handler for a book list request that reports only a status. It logs the JSON,
 * closes the progress dialog and parses a BaseResponse. When the code is not 200, the server
 * message is shown in a long toast on the fragment's activity and logged.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;

import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class MyBooksFragmentStatusListener implements Response.Listener<JSONObject> {
    final MyBooksFragment fragment;

    MyBooksFragmentStatusListener(MyBooksFragment fragment) {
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
