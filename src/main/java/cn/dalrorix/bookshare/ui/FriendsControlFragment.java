/*
 * Shows the friends management screen. On view creation it binds the header, builds a two-entry
 * popup menu and sets up a RecyclerView with dividers and sticky headers backed by
 * FriendsControlAdapter. Loading runs through loadData, which does nothing until the view exists
 * and the fragment is user-visible; it then empties the group, friend and recommended lists and
 * requests the group list. loadRecommendGroups and loadFriendList send the same parameter set to
 * other endpoints and are package-visible, so classes in this package, such as the listeners that
 * receive this fragment, can start them.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.Friend;
import cn.dalrorix.bookshare.model.FriendsListResponse;
import cn.dalrorix.bookshare.model.GroupItem;
import cn.dalrorix.bookshare.model.GroupListResponse;
import cn.dalrorix.bookshare.ui.action.ActionItem;
import cn.dalrorix.bookshare.ui.action.ActionMenu;
import cn.dalrorix.bookshare.ui.decoration.DividerDecoration;
import cn.dalrorix.bookshare.ui.decoration.StickyHeaderDecoration;
import cn.dalrorix.bookshare.util.AlertDialogBuilder;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsControlFragment extends LazyFragment {

    FriendsListResponse friendsListResponse;

    FriendsControlAdapter adapter;

    /**
     * Emptied by loadData together with friendItems and recommendItems before each reload.
     */
    List<GroupItem> groupItems = new ArrayList<GroupItem>();

    List<Friend> friendItems = new ArrayList<Friend>();

    List<GroupItem> recommendItems = new ArrayList<GroupItem>();

    GroupListResponse groupListResponse;

    @Bind(R.id.header_title_center)
    TextView titleCenter;

    @Bind(R.id.header_title_right)
    ImageView titleRight;

    /**
     * Tap handler for the header icon, also wired by the view binder. When the current user id
     * equals the string "3" it asks the user to log in instead of opening the popup menu. Calling
     * equals on the literal keeps a null user id from throwing.
     */
    @OnClick(R.id.header_title_right)
    public void add(View v) {
        if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
            showAlertDialog();
        } else {
            popupMenu.show(v);
        }
    }

    @Bind(R.id.list)
    RecyclerView mList;

    /**
     * Popup holding the search and create-group actions; it is built in onCreateView, before the
     * icon can be tapped.
     */
    private ActionMenu popupMenu;

    private StickyHeaderDecoration headerDecoration;

    /**
     * Set once onCreateView has bound the views, so a call to loadData before the views exist
     * returns early.
     */
    private boolean isViewCreated;

    public static FriendsControlFragment newInstance() {
        FriendsControlFragment fragment = new FriendsControlFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friends_control, container, false);
        // Must run before the lines below, which read the bound header fields and mList.
        ButterKnife.bind(this, view);
        titleCenter.setText("好友管理");
        titleCenter.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setImageResource(R.mipmap.ic_more_horiz_white_24dp);
        popupMenu = new ActionMenu(getActivity(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        initPopupMenu();
        // Set before loadData so its guard can pass on this first call; whether a request starts
        // still depends on userVisible.
        isViewCreated = true;
        loadData();
        // Tells the RecyclerView that its own size does not depend on the adapter contents, so
        // item changes need not trigger a full relayout.
        mList.setHasFixedSize(true);
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.addItemDecoration(new DividerDecoration(getActivity()));
        adapter = new FriendsControlAdapter(this, getActivity());
        headerDecoration = new StickyHeaderDecoration(adapter);
        // Inserted at index 1, after the divider added at index 0, so the sticky header decoration
        // runs later in the decoration order and draws over the dividers.
        mList.addItemDecoration(headerDecoration, 1);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one in onResume so the analytics start and end events pair
        // up.
        MobclickAgent.onPageEnd("FriendsControlFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FriendsControlFragment");

    }

    private void initPopupMenu() {
        popupMenu.addAction(new ActionItem(getActivity(), "搜索", R.mipmap.ic_search_24dp));
        popupMenu.addAction(new ActionItem(getActivity(), "创建群聊", R.mipmap.ic_group_add_24dp));

        // One ControlItemClickListener handles both actions and is given this fragment to act on.
        popupMenu.setItemOnClickListener(new ControlItemClickListener(this));
    }

    @Override
    protected void loadData() {
        // userVisible is inherited; both flags must be true before any list is cleared or a
        // request is sent.
        if (!isViewCreated || !userVisible) {
            return;
        }
        // All three lists are emptied together so a reload starts from nothing rather than adding
        // to old entries.
        groupItems.clear();
        friendItems.clear();
        recommendItems.clear();
        loadGroupList();
    }

    private void loadGroupList() {
        // The user id is sent as read, with no empty check.
        String userId = BookShareApp.getInstance().getUserId_2();
        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        String url = UrlBuilder.getUrl("/api/v1/group/list", params);
        Logger.d("FriendsControlFragment", url);
        showProgressDialog();
        // The request is asynchronous: GroupListResponseListener receives the result and
        // GroupListErrorListener the failure, and both hold this fragment.
        HttpRequests.sendJsonObjectRequest(getActivity(), url, null, new GroupListResponseListener(this),
                new GroupListErrorListener(this));
    }

    final void loadRecommendGroups() {
        String userId = BookShareApp.getInstance().getUserId_2();
        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        // Same parameters as loadGroupList, but with the recommended-groups path and its own
        // listener pair.
        String url = UrlBuilder.getUrl("/api/v1/group/list/recommend", params);
        Logger.d("FriendsControlFragment", url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(getActivity(), url, null, new GroupListAdapterResponseListener(this),
                new GroupListAdapterErrorListener(this));
    }

    final void loadFriendList() {
        String userId = BookShareApp.getInstance().getUserId_2();
        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);

        params.put("userId", userId);

        // The friend list uses the same four parameters; results go to FriendsListResponseListener
        // and failures to FriendsListErrorListener.
        String url = UrlBuilder.getUrl("/api/v1/friend/list", params);
        Logger.d("FriendsControlFragment", url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(getActivity(), url, null, new FriendsListResponseListener(this),
                new FriendsListErrorListener(this));
    }

    /**
     * The positive slot carries the cancel label and the negative slot the login label, and each
     * button has its own listener bound to this fragment.
     */
    public void showAlertDialog() {
        AlertDialogBuilder dialog = new AlertDialogBuilder(getActivity());
        dialog.setMessage("您需要先登录");
        dialog.setPositiveButton("取消", new ControlDismissDialogListener(this));
        dialog.setNegativeButton("登录", new ControlLoginDialogListener(this));
        dialog.create().show();
    }
}
