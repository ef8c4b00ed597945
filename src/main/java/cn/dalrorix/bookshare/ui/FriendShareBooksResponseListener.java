/*
 * Handles one page of the friends' shared-books feed. The reply is parsed into
 * fragment.friendsBooks and, on status 200, its books are appended to fragment.books. The code
 * then sets either the empty-state text or the hidden share layout, picks the refresh direction,
 * and builds or refreshes the adapter. A non-200 status steps the page counter back and toasts the
 * server's message.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.model.FriendsBooksResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import org.json.JSONObject;

class FriendShareBooksResponseListener implements Response.Listener<JSONObject> {
    final FriendShareFragment fragment;

    FriendShareBooksResponseListener(FriendShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("FriendShareFragment", response.toString());
        fragment.dismissProgressDialog();
        // The pull spinner is stopped before the status is checked, so it ends on success and
        // failure alike.
        fragment.swipyRefreshLayout.setRefreshing(false);
        fragment.dismissProgressDialog();
        fragment.friendsBooks = JsonParser.getObject(response.toString(), FriendsBooksResponse.class);
        ResponseStatus status = fragment.friendsBooks.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            // Books are appended rather than replacing the list, so each successful page adds its
            // rows after the earlier ones.
            for (int i = 0; i < fragment.friendsBooks.getBooks().size(); i++) {
                fragment.books.add(fragment.friendsBooks.getBooks().get(i));
            }
            // An empty list after appending means nothing has been shared. The hint text is then
            // set and the user's profile is fetched through loadUserProfile.
            if (fragment.books.size() == 0) {
                fragment.textView.setText("您还没有好友，点击分享自己，让好友来找我吧");
                fragment.loadUserProfile();
            } else {
                fragment.shareLayout.setVisibility(View.INVISIBLE);
            }
            // A page of fewer than 20 books is treated as the last one. For example, 7 books
            // leaves only the pull from the top, while a full 20 also turns on the pull from the
            // bottom that loads the next page.
            if (fragment.friendsBooks.getBooks().size() < 20) {
                fragment.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            } else {
                fragment.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }
            // Page 1 gets a new adapter; a later page adds its rows' states to the one shown.
            if (fragment.page == 1 || fragment.adapter == null) {
                fragment.adapter = new FriendShareFragment.FriendShareAdapter(fragment);
                fragment.mListView.setAdapter(fragment.adapter);
            } else {
                // Both state maps are extended before notifyDataSetChanged, so the new rows have
                // entries when they are drawn.
                fragment.adapter.configCheckCollectMap();
                fragment.adapter.configCheckPraiseMap();
                fragment.adapter.notifyDataSetChanged();
            }
        } else {
            // The page that failed is asked for again by the next pull from the bottom.
            if (fragment.page > 1) {
                fragment.page--;
            }
            ToastUtils.showLong(fragment.getActivity(), status.getMessage());
            Logger.d("FriendShareFragment", status.getMessage());
        }
    }
}
