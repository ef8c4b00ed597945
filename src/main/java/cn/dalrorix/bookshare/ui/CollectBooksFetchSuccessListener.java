/*
 * Handles one page of the book list for the collected-books fragment. It parses the JSON into a
 * FriendsBooksResponse and stores it on the fragment. On status 200 it appends that page's books
 * to the fragment's shared books list, decides which pull directions stay enabled, and either
 * installs a new adapter or refreshes the current one. On any other status it rolls the page
 * counter back and toasts the server's message.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.FriendsBooksResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;

class CollectBooksFetchSuccessListener implements Response.Listener<JSONObject> {
    final CollectBooksFragment fragment;

    CollectBooksFetchSuccessListener(CollectBooksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("CollectBooksFragment", response.toString());
        this.fragment.dismissProgressDialog();
        // The pull spinner is stopped before the status is checked, so it stops on both success
        // and failure.
        this.fragment.swipyRefreshLayout.setRefreshing(false);
        this.fragment.dismissProgressDialog();
        this.fragment.response = JsonParser.getObject(response.toString(), FriendsBooksResponse.class);
        ResponseStatus status = this.fragment.response.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(this.fragment.getActivity(), status.getMessage());
            // Books are appended, never replaced, so books holds every page loaded since the list
            // was last cleared.
            for (int i = 0; i < this.fragment.response.getBooks().size(); i++) {
                this.fragment.books.add(this.fragment.response.getBooks().get(i));
            }
            // a short page means there is nothing more to load from the bottom
            if (this.fragment.response.getBooks().size() < 20) {
                // For example, a page of 12 books leaves only pull-from-top, while a page of
                // exactly 20 keeps both directions.
                this.fragment.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            } else {
                this.fragment.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }
            // Page 1 gets a new adapter; a later page adds its rows' states to the one shown.
            if (this.fragment.page == 1 || this.fragment.adapter == null) {
                this.fragment.adapter = new CollectBooksFragment.CollectBooksAdapter(this.fragment);
                this.fragment.mListView.setAdapter(this.fragment.adapter);
                return;
            }
            this.fragment.adapter.configCheckCollectMap();
            this.fragment.adapter.configCheckPraiseMap();
            this.fragment.adapter.notifyDataSetChanged();
            return;
        }
        // The page that failed is asked for again by the next pull from the bottom.
        if (this.fragment.page > 1) {
            this.fragment.page--;
        }
        ToastUtils.showLong(this.fragment.getActivity(), status.getMessage());
        Logger.d("CollectBooksFragment", status.getMessage());
    }
}
