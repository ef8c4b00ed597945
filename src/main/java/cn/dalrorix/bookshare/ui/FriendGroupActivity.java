/*
 * Shows the friends-and-groups screen. onCreate sets up a title bar with back and add buttons,
 * builds a two-entry popup menu and requests the group list. Each network method builds the same
 * platform, version, device id and user id parameters, logs the URL, shows a progress dialog and
 * hands success and failure to separate listener classes that receive this activity.
 * showAlertDialog inflates a group-creation dialog, and createGroup sends an encoded name and
 * description to the create endpoint. Analytics page tracking brackets each resume-to-pause span.
 */
package cn.dalrorix.bookshare.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.Friend;
import cn.dalrorix.bookshare.model.FriendsListResponse;
import cn.dalrorix.bookshare.model.GroupItem;
import cn.dalrorix.bookshare.model.GroupListResponse;
import cn.dalrorix.bookshare.ui.action.ActionItem;
import cn.dalrorix.bookshare.ui.action.ActionMenu;
import cn.dalrorix.bookshare.ui.decoration.StickyHeaderDecoration;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FriendGroupActivity extends BaseActivity {

    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_right)
    ImageView titleRight;
    @Bind(R.id.list)
    RecyclerView mList;
    /**
     * Despite the names, friends holds GroupItem and groups holds Friend; both are emptied in
     * onCreate before the first request.
     */
    List<GroupItem> friends = new ArrayList<>();
    List<Friend> groups = new ArrayList<>();
    GroupListResponse groupResponse;
    FriendsListResponse friendsResponse;
    FriendGroupAdapter adapter;
    /**
     * Built in onCreate; add() and initActionMenu() both dereference it, so neither may run before
     * onCreate.
     */
    private ActionMenu actionMenu;
    StickyHeaderDecoration memberPicker;

    @OnClick(R.id.title_left)
    public void back() {
        FriendGroupActivity.this.finish();
    }

    @OnClick(R.id.title_right)
    public void add(View v) {
        actionMenu.show(v);
    }

    /**
     * Must run after actionMenu is constructed. Entries are added in order, search first and then
     * create group chat, and clicks on them go to a listener that is given this activity.
     */
    private void initActionMenu() {
        // 搜索
        actionMenu.addAction(new ActionItem(FriendGroupActivity.this, "搜索", R.drawable.ic_group_sousuo));
        // 创建群聊
        actionMenu.addAction(new ActionItem(FriendGroupActivity.this, "创建群聊", R.drawable.ic_gerenxinxi_chuangjianqunliao));
        // 事件监听
        actionMenu.setItemOnClickListener(new FriendGroupItemClickListener(this));
    }

    /**
     * 加载好友列表
     */
    final void loadFriendList() {
        // Every request in this class carries these four parameters, with the user id taken from
        // getUserId_2().
        String userid = BookShareApp.getInstance().getUserId_2();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userid);
        // UrlBuilder joins the path and the parameter map into the request URL, which is also
        // logged under the class's simple name.
        String url = UrlBuilder.getUrl("/api/v1/friend/list", params);
        Logger.d(FriendGroupActivity.class.getSimpleName(), url);
        // This class never dismisses the progress dialog it shows here.
        showProgressDialog();
        // The body argument is null, so within this class the request data reaches the server only
        // through the URL built above.
        HttpRequests.sendJsonObjectRequest(FriendGroupActivity.this, url, null,
                new FriendGroupFriendsResponseListener(this),
                new FriendGroupFriendsErrorListener(this)
        );
    }

    /**
     * 加载群组列表
     */
    private void loadGroupList() {
        // Same request shape as loadFriendList, differing only in the path and in the group-list
        // listener pair.
        String userid = BookShareApp.getInstance().getUserId_2();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userid);
        String url = UrlBuilder.getUrl("/api/v1/group/list", params);
        Logger.d(FriendGroupActivity.class.getSimpleName(), url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(FriendGroupActivity.this, url, null,
                new FriendGroupListResponseListener(FriendGroupActivity.this),
                new FriendGroupListErrorListener(FriendGroupActivity.this)
        );
    }

    /**
     * 创建群组
     */
    final void createGroup(String groupName, String groupDesc) {
        String userid = BookShareApp.getInstance().getUserId_2();
        // UTF-8 is always supported, so the catch is not expected to run; if it did, the
        // parameters would keep these empty values.
        String gName = "";
        String gDesc = "";
        try {
            // Encodes with form rules, so "a b&c" becomes "a+b%26c". A null groupName or groupDesc
            // throws NullPointerException here, which the catch does not handle.
            gName = URLEncoder.encode(groupName, "utf-8");
            gDesc = URLEncoder.encode(groupDesc, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userid);
        params.put("groupName", gName);
        params.put("groupDesc", gDesc);
        String url = UrlBuilder.getUrl("/api/v1/group/create", params);
        Logger.d(FriendGroupActivity.class.getSimpleName(), url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(FriendGroupActivity.this, url, null,
                new FriendGroupCreateResponseListener(FriendGroupActivity.this),
                new FriendGroupCreateErrorListener(FriendGroupActivity.this)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title views are used right after setContentView, so the bound fields must already be
        // set by this point.
        setContentView(R.layout.activity_friend_group);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.ic_frend_back);

        titleCenter.setText("好友和群");
        titleCenter.setVisibility(View.VISIBLE);

        titleRight.setVisibility(View.VISIBLE);
        titleRight.setImageResource(R.drawable.ic_gerenxinxi_add);

        // Must come before initActionMenu, which calls addAction on this instance.
        actionMenu = new ActionMenu(this, -2, -2);
        initActionMenu();

        friends.clear();
        groups.clear();
        // Only the group list is requested on start; nothing in this class calls loadFriendList.
        loadGroupList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume so the analytics
        // start and end calls pair up.
        MobclickAgent.onPageEnd("FriendGroupActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FriendGroupActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * 显示添加群组弹出框
     */
    public void showAlertDialog() {
        // 初始化对话框Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(FriendGroupActivity.this);
        // 初始化视图
        View view = LayoutInflater.from(FriendGroupActivity.this).inflate(R.layout.layout_dialog_friend_group_create, null);
        // The layout was inflated with a null parent, so its root layout params are dropped.
        builder.setView(view);
        Button create = (Button) view.findViewById(R.id.create_group);
        // The listener receives the inflated dialog view along with the activity; no reference to
        // the AlertDialog itself is kept or passed.
        create.setOnClickListener(new FriendGroupCreateClickListener(FriendGroupActivity.this, view));

        builder.create().show();
    }

}
