/*
 * Handles one page of the group-share book list. The parsed reply is stored on the fragment, its
 * books are appended to the shared list, the pull direction is set, and the adapter is built or
 * refreshed. On a non-200 status nothing is appended and the page counter steps back.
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

class GroupShareFragmentLoadListener implements Response.Listener<JSONObject> {
    final GroupShareFragment fragment;

    GroupShareFragmentLoadListener(GroupShareFragment groupShareFragment) {
        this.fragment = groupShareFragment;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("GroupShareFragment", response.toString());
        this.fragment.dismissProgressDialog();
        this.fragment.swipyRefreshLayout.setRefreshing(false);
        this.fragment.dismissProgressDialog();
        // Stored before the status check, so a failed reply also replaces the fragment's
        // friendsBooksResponse.
        this.fragment.friendsBooksResponse = JsonParser.getObject(response.toString(), FriendsBooksResponse.class);
        ResponseStatus status = this.fragment.friendsBooksResponse.getStatus();
        if (status.getCode() == 200) {
            ToastUtils.showLong(this.fragment.getActivity(), status.getMessage());
            for (int i = 0; i < this.fragment.friendsBooksResponse.getBooks().size(); i++) {
                this.fragment.books.add(this.fragment.friendsBooksResponse.getBooks().get(i));
            }
            // A book page holds 20. A reply of 12 ends paging and leaves only the top pull;
            // exactly 20 keeps both directions enabled, even if no further page exists.
            if (this.fragment.friendsBooksResponse.getBooks().size() < 20) {
                this.fragment.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            } else {
                this.fragment.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }
            // Page 1 gets a new adapter; a later page adds its rows' states to the one shown.
            if (this.fragment.page == 1 || this.fragment.adapter == null) {
                // GroupShareAdapter is an inner class of the fragment, so it is created through
                // the fragment instance; the return skips the map setup below.
                this.fragment.adapter = this.fragment.new GroupShareAdapter();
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
        Logger.d("GroupShareFragment", status.getMessage());
    }
}
