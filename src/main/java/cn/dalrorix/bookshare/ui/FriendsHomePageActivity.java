/*
 * Shows another user's home page: a profile header added to a ListView above that user's books,
 * with pull to refresh. onCreate reads the target user id from the destUserId intent extra, binds
 * the header subviews, creates the books adapter and starts loadUserInfo. loadUserInfo and
 * loadBooks skip the request when the current user id is empty; addFriend and deleteFriend do not
 * check it. Each request sends platform, version, device id and user id, shows a progress dialog
 * and hands the outcome to listener objects that receive this activity.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.BookInfo;
import cn.dalrorix.bookshare.model.MyBooksResponse;
import cn.dalrorix.bookshare.util.AlertDialogBuilder;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsHomePageActivity extends BaseActivity {

    FriendsHomePageActivity$FriendsShareListAdapter adapter;

    @Bind(R.id.header_title_left)
    ImageView titleLeft;

    @Bind(R.id.header_title_center)
    TextView titleCenter;

    @Bind(R.id.header_title_right)
    ImageView titleRight;

    @Bind(R.id.myList)
    ListView mListView;

    /**
     * Also wired through the view binder to the left header icon.
     */
    @OnClick(R.id.header_title_left)
    public void back() {
        finish();
    }

    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyRefreshLayout;

    MyBooksResponse booksResponse;

    /**
     * Page number sent by loadBooks, starting at 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_shelf);
        // Registers this activity with the app singleton.
        BookShareApp.getInstance().addActivity(this);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.mipmap.ic_arrow_back_black_24dp);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("好友主页");
        // Null when the starting intent has no destUserId extra; the requests then put null into
        // their parameter map.
        destUserId = getIntent().getStringExtra("destUserId");
        // Inflated with no parent and added as the list's header, so it scrolls with the books and
        // takes list position 0, ahead of the adapter rows. Adding it in onCreate keeps it ahead
        // of any setAdapter call, which ListView on older Android versions requires.
        headerView = getLayoutInflater().inflate(R.layout.item_header, null);
        mListView.addHeaderView(headerView);

        headerAvatar = (ImageView) headerView.findViewById(R.id.header_avatar);

        nickNameView = (TextView) headerView.findViewById(R.id.username);

        showIdView = (TextView) headerView.findViewById(R.id.posadress);

        userDescView = (TextView) headerView.findViewById(R.id.group_name);

        shareNumView = (TextView) headerView.findViewById(R.id.friend_name);

        outNumView = (TextView) headerView.findViewById(R.id.tel_num);

        collectNumView = (TextView) headerView.findViewById(R.id.hobby);

        inNumView = (TextView) headerView.findViewById(R.id.summary);

        friendButton = (TextView) headerView.findViewById(R.id.addmanager_tv);

        messageButton = (TextView) headerView.findViewById(R.id.addmanager);

        adapter = new FriendsHomePageActivity$FriendsShareListAdapter(this);
        // The refresh and item-click listeners each receive this activity.
        swipyRefreshLayout.setOnRefreshListener(new FriendsRefreshListener(this));
        // Only the profile request starts here.
        loadUserInfo();
        mListView.setOnItemClickListener(new BookItemClickListener(this));

    }

    String destUserId;

    private View headerView;

    ImageView headerAvatar;

    TextView nickNameView;

    TextView showIdView;

    TextView userDescView;

    TextView shareNumView;

    TextView outNumView;

    TextView collectNumView;

    TextView inNumView;

    TextView friendButton;

    TextView messageButton;

    /**
     * Shared with FriendsShareListAdapter, which reads it on every call, so changing this list
     * changes what the rows show.
     */
    List<BookInfo> books = new ArrayList<BookInfo>();

    @Override
    protected void onPause() {
        super.onPause();
        // Page tracking and session tracking both end here and restart in onResume.
        MobclickAgent.onPageEnd("FriendsHomePageActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FriendsHomePageActivity");
        MobclickAgent.onResume(this);
    }

    final void loadUserInfo() {
        String userId = BookShareApp.getInstance().getUserId_2();
        // With no current user id no request is sent; TextUtils.isEmpty treats null and an empty
        // id alike.
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        // destUserId names the profile being requested, alongside the viewer's own userId.
        params.put("destUserId", destUserId);
        String url = UrlBuilder.getUrl("/api/v1/user/index", params);
        Logger.d("FriendsHomePageActivity", url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null, new HomePageResponseListener(this),
                new HomePageErrorListener(this));
    }

    final void loadBooks() {
        String userId = BookShareApp.getInstance().getUserId_2();

        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("destUserId", destUserId);
        params.put("page", String.valueOf(page));

        // Page size is fixed at 20, so with page at its starting value of 1 the first call asks
        // for the first 20 books.
        params.put("page.size", String.valueOf(20));

        String url = UrlBuilder.getUrl("/api/v1/book/list", params);
        Logger.d("FriendsHomePageActivity", url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null, new BooksResponseListener(this), new BooksErrorListener(this));

    }

    /**
     * Unlike the two loads, this sends the request even when the user id is empty.
     */
    final void addFriend(String friendId) {
        String userId = BookShareApp.getInstance().getUserId_2();

        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);

        params.put("userId", userId);

        params.put("destUserId", friendId);

        String url = UrlBuilder.getUrl("/api/v1/friend/add", params);
        Logger.d("FriendsHomePageActivity", url);
        showProgressDialog();
        // friendId is handed to the success listener as well; failures go to
        // FriendActionErrorListener.
        HttpRequests.sendJsonObjectRequest(this, url, null, new AddFriendResponseListener(this, friendId),
                new FriendActionErrorListener(this));
    }

    final void deleteFriend(String friendId) {
        String userId = BookShareApp.getInstance().getUserId_2();
        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("destUserId", friendId);
        String url = UrlBuilder.getUrl("/api/v1/friend/del", params);
        Logger.d("FriendsHomePageActivity", url);
        showProgressDialog();
        // Failure is handled by FriendsErrorListener, a different class from the one addFriend
        // uses.
        HttpRequests.sendJsonObjectRequest(this, url, null, new RemoveFriendResponseListener(this, friendId),
                new FriendsErrorListener(this));
    }

    /**
     * The positive slot carries the cancel label with FriendsDismissDialogListener, and the
     * negative slot the login label with LoginDialogListener.
     */
    public void showAlertDialog() {
        AlertDialogBuilder dialog = new AlertDialogBuilder(FriendsHomePageActivity.this);
        dialog.setMessage("您需要先登录");
        dialog.setPositiveButton("取消", new FriendsDismissDialogListener(this));
        dialog.setNegativeButton("登录", new LoginDialogListener(this));
        dialog.create().show();
    }
}
