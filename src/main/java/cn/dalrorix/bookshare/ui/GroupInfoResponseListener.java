/*
 * Fills the group info screen from the server's group reply and then starts loading members, whose
 * handler in turn starts loading books, so these loads run one after another. On success it sets
 * the title, the more icon, the id and description labels, and the join layout, menu mode and
 * share layout chosen from the reply's flags. On a non-200 status it shows the server message, and
 * the later loads are not started.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.JsonParser;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;

import com.android.volley.Response;

import org.json.JSONObject;

class GroupInfoResponseListener implements Response.Listener<JSONObject> {
    final GroupInfoActivity activity;

    GroupInfoResponseListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Logger.d("GroupInfoActivity", response.toString());
        activity.dismissProgressDialog();
        // The parsed reply is kept on the activity because GroupChatClickListener later reads the
        // group name and id from it.
        activity.groupInfoResponse = JsonParser.getObject(response.toString(), GroupInfoResponse.class);
        ResponseStatus status = activity.groupInfoResponse.getStatus();
        if (status.getCode() == 200) {
            activity.titleCenter.setText(activity.groupInfoResponse.getGroup().getGroupName());
            activity.titleRight.setVisibility(View.VISIBLE);
            activity.titleRight.setImageResource(R.drawable.more);
            activity.groupNameTv.setText(activity.groupInfoResponse.getGroup().getShowId());
            activity.groupDescTv.setText(activity.groupInfoResponse.getGroup().getGroupDesc());

            // Only "0" and "1" are handled here. Any other joinedFlag leaves the join layout and
            // the actions unchanged.
            if ("0".equals(activity.groupInfoResponse.getJoinedFlag())) {
                activity.joinLayout.setVisibility(View.GONE);
                activity.showActions(0);
            } else if ("1".equals(activity.groupInfoResponse.getJoinedFlag())) {
                activity.joinLayout.setVisibility(View.VISIBLE);
                activity.showActions(1);
            }

            // Likewise, a groupType other than "1" or "2" leaves the share layout as it was; "2"
            // also fills in the school text.
            if ("1".equals(activity.groupInfoResponse.getGroup().getGroupType())) {
                activity.shareLayout.setVisibility(View.GONE);
            } else if ("2".equals(activity.groupInfoResponse.getGroup().getGroupType())) {
                activity.shareLayout.setVisibility(View.VISIBLE);
                activity.shareTv.setText(activity.groupInfoResponse.getGroup().getSchool());
            }
            // Each successful load attaches a fresh click listener that replaces the previous one.
            activity.joinButton.setOnClickListener(new GroupChatClickListener(this));
            activity.loadGroupMembers();
        } else {
            // The chain ends here, so the refresh spinner is stopped as the error listeners do.
            activity.swipyRefreshLayout.setRefreshing(false);
            ToastUtils.showLong(activity, status.getMessage());
            Logger.d("GroupInfoActivity", status.getMessage());
        }
    }
}
