/*
 * Handles the group search reply, which SearchFriendsListener chains after the friend search. It
 * parses the JSON into activity.groupsResponse and empties activity.groups. On status code 200 it
 * copies each returned group in and rebinds mListView2 to groupsAdapter; any other code shows its
 * message as a toast and is logged.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.model.SearchGroupResponse;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response.Listener;

import org.json.JSONObject;

class SearchGroupListener implements Listener<JSONObject> {
  final SearchActivity activity;

  SearchGroupListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(JSONObject response) {
    Logger.d("SearchActivity", response.toString());
    activity.dismissProgressDialog();
    activity.groupsResponse = JsonParser.getObject(response.toString(), SearchGroupResponse.class);
    ResponseStatus responseStatus = activity.groupsResponse.getStatus();
    // Emptied before the status check, so a non-200 reply leaves no groups from an earlier search
    // in the list.
    activity.groups.clear();
    if (responseStatus.getCode() == 200) {
      for (int i = 0; i < activity.groupsResponse.getGroups().size(); i++)
        activity.groups.add(activity.groupsResponse.getGroups().get(i));
      // Rebinding the adapter makes mListView2 draw the refilled groups list.
      activity.mListView2.setAdapter(activity.groupsAdapter);
    } else {
      ToastUtils.showLong(activity, responseStatus.getMessage());
      Logger.d("SearchActivity", responseStatus.getMessage());
    }
  }
}
