/*
 * Success callback for the shelf load. It stops the pull spinner and closes the dialog whatever
 * the status, stores the parsed reply on the fragment, and on status 200 rebuilds the list from
 * the reply's categories; other codes keep the old sections and are toasted and logged.
 */
package cn.dalrorix.bookshare.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.dalrorix.bookshare.model.MyBooksNewResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Replaces the sections with the categories of /book/listbycats and shows them; an empty shelf
 * shows the hint text.
 */
class ListSuccessListener implements Response.Listener<JSONObject> {
    final MyBooksFragmentNew fragment;

    ListSuccessListener(MyBooksFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyBooksFragmentNew", response.toString());
        fragment.swipyRefreshLayout.setRefreshing(false);
        fragment.dismissProgressDialog();
        fragment.myBooksResponse = JsonParser.getObject(response.toString(), MyBooksNewResponse.class);
        ResponseStatus status = fragment.myBooksResponse.getStatus();
        if (status.getCode() == 200) {
            // Clearing first makes a reload replace the sections rather than append to them.
            fragment.sections.clear();
            fragment.sections.addAll(fragment.myBooksResponse.getCats());
            // A fresh adapter is set on each successful load, and fragment.listAdapter is updated
            // to it, which is the adapter DeleteSuccessListener later notifies.
            fragment.listAdapter = new BookListAdapter(fragment);
            fragment.mList.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            fragment.mList.setAdapter(fragment.listAdapter);
            // The hint shows only when the new adapter reports no items.
            if (fragment.listAdapter.getItemCount() == 0) {
                fragment.textView.setVisibility(View.VISIBLE);
                fragment.textView.setText("请点击右上角的‘+’，录入您的纸质书");
            } else {
                fragment.textView.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d("MyBooksFragmentNew", status.getMessage());
        }
    }
}
