/*
 * Shows one group's page as a list. Its header holds the group name, description, join and share
 * areas, a member list and a book count, and the books are the list rows. onCreate reads the
 * hxGroupId and groupId extras, finds the header views, builds both adapters over this activity's
 * lists and starts loadGroupInfo. Each request method puts platform, version, device id and user
 * id into a parameter map, shows the progress dialog and passes the response to listener objects
 * that hold this activity. showActions rebuilds the title-bar popup from the user's group flag.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.im.GroupRing;
import cn.dalrorix.bookshare.im.GroupRingDao;
import cn.dalrorix.bookshare.model.BookInfo;
import cn.dalrorix.bookshare.model.GroupInfoResponse;
import cn.dalrorix.bookshare.model.MyBooksResponse;
import cn.dalrorix.bookshare.model.SearchFriendsResponse;
import cn.dalrorix.bookshare.model.ShareUser;
import cn.dalrorix.bookshare.ui.popup.ActionItem;
import cn.dalrorix.bookshare.ui.popup.ActionPopupWindow;
import cn.dalrorix.bookshare.util.AlertDialogBuilder;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupInfoActivity extends BaseActivity {
    /**
     * This is the last group info reply. shareGroup reads its share data, so it must be set before
     * sharing.
     */
    GroupInfoResponse groupInfoResponse;
    SearchFriendsResponse searchFriendsResponse;
    MyBooksResponse myBooksResponse;

    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_right)
    ImageView titleRight;
    @Bind(R.id.lv_search)
    ListView mListView2;

    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyRefreshLayout;

    private ActionPopupWindow actionPopup;

    TextView groupNameTv;
    TextView groupDescTv;
    Button joinButton;
    LinearLayout joinLayout;
    LinearLayout shareLayout;
    TextView shareTv;
    TextView memberCountTv;
    ListView friendListView;
    TextView bookCountTv;
    /**
     * The adapters read these fields on every call, so whatever list a field holds at that moment
     * is what the rows show.
     */
    List<ShareUser> friends = new ArrayList<>();
    List<BookInfo> books = new ArrayList<>();

    List<String> memberIds = new ArrayList<>();
    List<String> bookIds = new ArrayList<>();
    /**
     * This is the page number that loadGroupBooks sends, starting at 1, with 20 books per page.
     */
    int page = 1;

    private View headerView;
    GroupInfoActivity$BookListAdapter bookListAdapter;
    GroupInfoActivity$FriendsListAdapter friendsListAdapter;

    /**
     * hxGroupId keys the info request and the popup's sound item, and groupId keys the book and
     * member requests. Both come from intent extras and are null if the caller did not supply
     * them.
     */
    String hxGroupId;
    String groupId;

    @OnClick(R.id.title_left)
    public void back() {
        this.finish();
    }

    /**
     * The popup's items come from showActions.
     */
    @OnClick(R.id.title_right)
    public void showPopup(View view) {
        actionPopup.show(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info);

        BookShareApp.getInstance().addActivity(this);

        hxGroupId = getIntent().getStringExtra("hxGroupId");
        groupId = getIntent().getStringExtra("groupId");

        // The popup is created with no items; showActions fills it.
        actionPopup = new ActionPopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The bound fields are used from here on, so they must already hold views at this point.
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.mipmap.ic_chevron_left_36);

        titleCenter.setVisibility(View.VISIBLE);

        // The header is inflated without a parent. Its child views are found on headerView itself
        // because they live in that layout, not in the activity's content.
        headerView = getLayoutInflater().inflate(R.layout.item_group_header, null);
        // 将头部的布局加入到ListView中
        mListView2.addHeaderView(headerView);

        groupNameTv = (TextView) headerView
                .findViewById(R.id.tv_groupName);
        groupDescTv = (TextView) headerView
                .findViewById(R.id.tv_groupDesc);
        joinButton = (Button) headerView.findViewById(R.id.btn_join);
        joinLayout = (LinearLayout) headerView
                .findViewById(R.id.layout_join);
        shareLayout = (LinearLayout) headerView
                .findViewById(R.id.layout_share);
        shareTv = (TextView) headerView
                .findViewById(R.id.tv_share);

        memberCountTv = (TextView) headerView
                .findViewById(R.id.tv_member_count);

        friendListView = (ListView) headerView.findViewById(R.id.lv_friend);

        bookCountTv = (TextView) headerView
                .findViewById(R.id.tv_book_count);

        // Both adapters are created before any data arrives, while the friends and books lists are
        // still empty.
        friendsListAdapter = new GroupInfoActivity$FriendsListAdapter(this);
        bookListAdapter = new GroupInfoActivity$BookListAdapter(this);

        swipyRefreshLayout.setOnRefreshListener(new GroupInfoRefreshListener(this));

        // The info request is sent only when a user id is stored; otherwise nothing loads and both
        // lists stay empty.
        loadGroupInfo();

        mListView2.setOnItemClickListener(new GroupBookItemClickListener(this));

        friendListView.setOnItemClickListener(new GroupMemberItemClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same page name is used as in onResume, so the analytics start and end calls pair up.
        MobclickAgent.onPageEnd("GroupInfoActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GroupInfoActivity");
        MobclickAgent.onResume(this);
    }

    public void showAlertDialog() {
        AlertDialogBuilder alertBuilder =
                new AlertDialogBuilder(this);
        // The positive button carries the "cancel" label and the negative one carries "log in",
        // each with its own listener holding this activity.
        alertBuilder.setMessage("您需要先登录");

        alertBuilder.setPositiveButton("取消", new DismissDialogClickListener(this));
        alertBuilder.setNegativeButton("登录", new LoginRedirectDialogClickListener(this));
        alertBuilder.create().show();
    }

    /**
     * Skips the request when no user id is stored, so no progress dialog appears either. The group
     * is looked up by hxGroupId.
     */
    final void loadGroupInfo() {
        String userId = BookShareApp.getInstance().getUserId_2();
        if(!TextUtils.isEmpty(userId)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("hxGroupId", hxGroupId);
            String url = UrlBuilder.getUrl("/api/v1/group/info", params);
            Logger.d("GroupInfoActivity", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null,
                    new GroupInfoResponseListener(this), new QuitGroupErrorListener(this));
        }
    }

    /**
     * Requests one page of the group's books, taking the page number from the field with the page
     * size fixed at 20. Unlike loadGroupInfo, it sends the user id without checking it first.
     */
    final void loadGroupBooks() {
        String userId = BookShareApp.getInstance().getUserId_2();
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("groupId", groupId);
        params.put("page", String.valueOf(page));
        params.put("page.size", "20");
        String url = UrlBuilder.getUrl("/api/v1/group/booklist", params);
        Logger.d("GroupInfoActivity", url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null,
                new GroupBooksResponseListener(this), new GroupInfoErrorListener(this));
    }

    /**
     * Sends the member list request for groupId; like loadGroupBooks, it does not check the user
     * id first.
     */
    final void loadGroupMembers() {
        String userId = BookShareApp.getInstance().getUserId_2();
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("groupId", groupId);
        String url = UrlBuilder.getUrl("/api/v1/group/userlist", params);
        Logger.d("GroupInfoActivity", url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null,
                new GroupMembersResponseListener(this), new GroupMembersErrorListener(this));
    }

    /**
     * Every share value comes from groupInfoResponse.getShare(), so both must be non-null. The
     * title URL, URL and site URL all take the same share URL.
     */
    final void shareGroup() {
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.disableSSOWhenAuthorize();
        oks.setTitle(groupInfoResponse.getShare().getShareTitle());
        oks.setTitleUrl(groupInfoResponse.getShare().getShareUrl());
        oks.setText(groupInfoResponse.getShare().getShareInfo());
        oks.setDialogMode();
        oks.setUrl(groupInfoResponse.getShare().getShareUrl());
        oks.setSite("多近借书");
        oks.setSiteUrl(groupInfoResponse.getShare().getShareUrl());

        oks.setImageUrl(groupInfoResponse
                .getShare()
                .getSharePic());

        // 启动分享GUI
        oks.show(this);
        dismissProgressDialog();
    }

    /**
     * The parameter shadows the field, and its value is sent under the key groupId, not hxGroupId.
     */
    final void joinGroup(String hxGroupId) {
        String userId = BookShareApp.getInstance().getUserId_2();
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("groupId", hxGroupId);
        String url = UrlBuilder.getUrl("/api/v1/group/join", params);
        Logger.d("GroupInfoActivity", url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null,
                new JoinGroupResponseListener(this), new GroupInfoDialogErrorListener(this));
    }

    /**
     * Builds the same request as joinGroup but against the exit path, again sending the passed id
     * under groupId.
     */
    void exitGroup(String hxGroupId) {
        String userId = BookShareApp.getInstance().getUserId_2();
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("groupId", hxGroupId);
        String url = UrlBuilder.getUrl("/api/v1/group/exit", params);
        Logger.d("GroupInfoActivity", url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null,
                new QuitGroupResponseListener(this), new JoinGroupErrorListener(this));
    }

    /**
     * Rebuilds the popup, with the share item always first. Flag 0 adds join and flag 1 adds leave
     * plus a sound item; any other flag leaves only share. For flag 1 the sound item reads "group
     * sound off" when hxGroupId is not among the saved group ring entries and "group sound on"
     * when it is.
     */
    void showActions(int userGroupFlag) {
        int i;
        final List<String> hxGroupIds = new ArrayList<>();
        final GroupRingDao groupRingDao = new GroupRingDao(this);
        final GroupRing groupRing = new GroupRing();

        // Clearing first keeps repeated calls from stacking duplicate items.
        actionPopup.cleanAction();
        actionPopup.addAction(new ActionItem(
                this, "分享"));
        if (userGroupFlag == 0) {
            actionPopup.addAction(new ActionItem(
                    this, "加入该群"));
        } else if (userGroupFlag == 1) {
            actionPopup.addAction(new ActionItem(
                    this, "退出该群"));
            // Collects the hx group id of every saved ring entry. For flag 0 this loop is skipped,
            // so the list passed to the click listener is empty.
            for (i = 0;i < groupRingDao.getGroupRingList().size();i++) {
                hxGroupIds.add(((GroupRing) groupRingDao.getGroupRingList().get(i)).getHxGroupId());
            }
            if(!hxGroupIds.contains(hxGroupId)) {
                actionPopup.addAction(new ActionItem(
                        this, "群声音关"));
            } else {
                actionPopup.addAction(new ActionItem(
                        this, "群声音开"));
            }
        }
        // The listener gets the flag, the collected ids, a fresh GroupRing and the dao, so item
        // handling can use the same state that chose the labels.
        actionPopup.setItemOnClickListener(new GroupMenuItemClickListener(this, userGroupFlag, hxGroupIds, groupRing, groupRingDao));
    }
}
