/*
 * Success callback for the book delete: after logging and closing the dialog, only status 200
 * changes the local list; other codes are toasted and logged, and the list stays as it was.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Reply of /book/del: on success the book at section/pos leaves the list.
 */
class DeleteSuccessListener implements Response.Listener<JSONObject> {
    final MyBooksFragmentNew fragment;
    /**
     * section indexes fragment.sections and pos indexes that section's book list, both taken when
     * the delete was sent.
     */
    final int section;
    final int pos;

    DeleteSuccessListener(MyBooksFragmentNew fragment, int section, int pos) {
        this.fragment = fragment;
        this.section = section;
        this.pos = pos;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyBooksFragmentNew", response.toString());
        fragment.dismissProgressDialog();
        ResponseStatus status = JsonParser.getObject(response.toString(), BaseResponse.class).getStatus();
        if (status.getCode() == 200) {
            fragment.sections.get(section).getBooks().remove(pos);
            // The adapter reads the same section lists, so the notify redraws the list without the
            // removed book.
            fragment.listAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d("MyBooksFragmentNew", status.getMessage());
        }
    }
}
