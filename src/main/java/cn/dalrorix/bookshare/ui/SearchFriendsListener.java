/*
 * Handles the friend search reply for SearchActivity. It parses the JSON into
 * activity.friendsResponse and empties activity.friends. On status code 200 it copies every
 * returned friend into the list and rebinds mListView to friendsAdapter; any other code is toasted
 * and logged. In every case it then starts the group search.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.model.SearchFriendsResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.Listener;

import org.json.JSONObject;

class SearchFriendsListener implements Listener<JSONObject> {
  final SearchActivity activity;

  SearchFriendsListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response) {
    Logger.d("SearchActivity", response.toString());
    activity.dismissProgressDialog();
    activity.friendsResponse = JsonParser.getObject(response.toString(), SearchFriendsResponse.class);
    ResponseStatus responseStatus = activity.friendsResponse.getStatus();
    // The list is cleared before the status check, so a non-200 reply leaves no earlier results in
    // it.
    activity.friends.clear();
    if (responseStatus.getCode() == 200) {
      for (int i = 0; i < activity.friendsResponse.getFriends().size(); i++)
        activity.friends.add(activity.friendsResponse.getFriends().get(i));
      // Setting the adapter again makes mListView redraw from the refilled friends list.
      activity.mListView.setAdapter(activity.friendsAdapter);
    } else {
      ToastUtils.showLong(activity, responseStatus.getMessage());
      Logger.d("SearchActivity", responseStatus.getMessage());
    }
    // Groups are searched after each friend reply, 200 or not, which chains the two searches in
    // order.
    activity.searchGroups();
  }
}
