/*
 * Handles a successful help or feedback request. It stops the refresh spinner and progress dialog,
 * then parses the JSON into activity.helpResponse. On status 200 it appends the help entries and
 * then the feedback entries to activity.helpItems, with the feedback text prefixed by the
 * help_reply_flag string. It then rebuilds activity.sections from the whole list, sets which pull
 * directions are allowed, and notifies the adapter. Any other status code is shown as a toast and
 * logged.
 */
package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.HelpResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.model.Comment;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class HelpResponseListener implements Response.Listener<JSONObject> {

    final HelpActivity activity;

    HelpResponseListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("HelpActivity", response.toString());
        activity.swipyRefreshLayout.setRefreshing(false);
        activity.dismissProgressDialog();
        activity.helpResponse = JsonParser.getObject(response.toString(), HelpResponse.class);
        ResponseStatus status = activity.helpResponse.getStatus();
        if (status.getCode() == 200) {
            List<Comment> surveys = activity.helpResponse.getHelps();
            List<Comment> feedbacks = activity.helpResponse.getFeedbacks();
            // The prefix is added before any item is appended, so only the feedback entries carry
            // the flag in their group text.
            for (int i = 0; i < feedbacks.size(); i++) {
                String cont = feedbacks.get(i).getContent();
                feedbacks.get(i).setContent(activity.getResources().getString(R.string.help_reply_flag) + cont);
            }
            for (int i = 0; i < surveys.size(); i++) {
                activity.helpItems.add(surveys.get(i));
            }
            for (int i = 0; i < feedbacks.size(); i++) {
                activity.helpItems.add(feedbacks.get(i));
            }

            // each group gets one child list holding its own item
            activity.sections.clear();
            // Sections are rebuilt from all of helpItems, not just this page, so after paging
            // section i still pairs with group i.
            for (int i = 0; i < activity.helpItems.size(); i++) {
                List list = new ArrayList();
                list.add(activity.helpItems.get(i));
                activity.sections.add(list);
            }
            // The threshold counts every accumulated item, not just this response. For example, 12
            // items allow only the top pull, while 20 or more allow BOTH, so a bottom pull can
            // load the next page.
            if (activity.helpItems.size() < 20) {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
            } else {
                activity.swipyRefreshLayout.setDirection(SwipyRefreshLayoutDirection.BOTH);
            }
            activity.adapter.notifyDataSetChanged();

        } else {
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("HelpActivity", status.getMessage());
        }
    }
}
