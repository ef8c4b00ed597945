package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.model.MyBooksResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;

import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;

/**
 * Handles one page of the user's books. An empty list shows a hint; otherwise the page is appended
 * and the adapter rebuilt.
 */
class MyBooksFragmentResponseListener implements Response.Listener<JSONObject> {
    final MyBooksFragment fragment;

    MyBooksFragmentResponseListener(MyBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("MyBooksFragment", response.toString());
        fragment.swipyRefreshLayout.setRefreshing(false);
        fragment.dismissProgressDialog();
        fragment.response = JsonParser.getObject(response.toString(), MyBooksResponse.class);
        ResponseStatus status = fragment.response.getStatus();
        if (status.getCode() == 200) {

            // An empty page means no more pages, so only pull-from-top stays enabled. The hint
            // text shows only when no books are loaded; books and the adapter stay as they were.
            if (fragment.response.getBooks().size() == 0) {
                fragment.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                if (fragment.books.isEmpty()) {
                    fragment.textView.setVisibility(View.VISIBLE);
                    fragment.textView.setText("请点击右上角的‘+’，录入您的纸质书");
                }

            } else {
                fragment.textView.setVisibility(View.GONE);


                for (int i = 0; i < fragment.response.getBooks().size(); i++) {
                    fragment.books.add(fragment.response.getBooks().get(i));
                }
                // Fewer than 20 books means no more pages, so only pull-from-top stays enabled. A
                // full page of 20 also allows loading from the bottom.
                if (fragment.response.getBooks().size() < 20) {
                    fragment.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
                } else {
                    fragment.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
                }
                // A new adapter is created for every non-empty page and set on the list, so its
                // flags cover the rows of every page.
                int position = fragment.mListView.getFirstVisiblePosition();
                fragment.adapter = new MyBooksFragment$MyBooksListAdapter(fragment);
                fragment.adapter.notifyDataSetChanged();

                fragment.mListView.setAdapter(fragment.adapter);
                fragment.mListView.setSelection(position);
            }

        } else {
            // The page that failed is asked for again by the next pull from the bottom.
            if (fragment.page > 1) {
                fragment.page--;
            }
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d("MyBooksFragment", status.getMessage());
        }
    }
}
