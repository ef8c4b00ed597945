/*
 * Shows one group-shared book as a header of details and action controls above a pull-to-refresh
 * comment list. onCreate sets the layout, reads bookId, destUserId and groupId from the intent,
 * wires the header's click listeners, requests the book detail and attaches the comment adapter.
 * Each request method builds a query from the app's platform, version, device id and user id,
 * shows a progress dialog and sends a JSON request whose result goes to listener objects
 * constructed with this activity. The adapter reads comments straight from here, and page picks
 * what loadComments asks for.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.BookComment;
import cn.dalrorix.bookshare.model.FriendsBooksDetailResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupShareDetailActivity extends BaseActivity {

    String bookId;
    private String groupId;
    private String destUserId;
    FriendsBooksDetailResponse bookDetail;
    private View headerView;
    ImageView coverImage;
    ImageView avatarImage;
    TextView ownerNameTv;
    TextView bookTitleTv;
    TextView authorTv;
    TextView pagesTv;
    TextView descriptionTv;
    TextView timeTv;
    TextView publisherTv;
    TextView statusTv;
    TextView countTv;

    ImageView collectIcon;
    ImageView praiseIcon;
    ImageView shareIcon;
    ImageView commentIcon;

    RelativeLayout praiseLayout;
    RelativeLayout collectLayout;

    TextView collectTv;
    TextView praiseCountTv;

    ImageView borrowBtn;

    GroupShareDetailActivity$MyBooksCommentsListAdapter commentsAdapter;
    /**
     * The adapter reads this list on every getCount and getView, so clearing or adding here
     * changes what the ListView shows on its next redraw.
     */
    List<BookComment> comments = new ArrayList<>();
    /**
     * The 1-based page number sent with page.size 10 in the comment query; this class only ever
     * resets it to 1.
     */
    int page = 1;
    int totalComments = 0;

    @Bind(R.id.refresh)
    SwipyRefreshLayout swipyRefreshLayout;
    @Bind(R.id.id_listview)
    ListView mListView;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_left)
    ImageView titleLeft;

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 10 reloads; the page is reset to 1 and the old
        // comments cleared first, so the reload starts from the first page with an empty list.
        if (resultCode == RESULT_OK && requestCode == 10) {
            page = 1;
            comments.clear();
            loadComments();
            // Setting the adapter again makes the ListView redraw from the now-empty list right
            // away, before any response arrives.
            mListView.setAdapter(commentsAdapter);
        }
    }

    /**
     * Fetches the current page of bookId's comments; does nothing, not even showing the dialog,
     * when there is no user id or no bookId.
     */
    final void loadComments() {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            if (!TextUtils.isEmpty(bookId)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("platform", BookShareApp.getInstance().platform);
                map.put("ver", BookShareApp.getInstance().versionName);
                map.put("deviceid", BookShareApp.getInstance().deviceId);
                map.put("userId", userId);
                map.put("bookId", bookId);
                map.put("page", String.valueOf(page));
                // Page size is fixed at 10 and passed as a string, like every other value in the
                // map.
                map.put("page.size", "10");
                String url = UrlBuilder.getUrl("/api/v1/comment/list", map);
                Logger.d("GroupShareDetail", url);
                // Shown before sending; nothing in this method hides it, whichever way the request
                // ends.
                showProgressDialog();
                HttpRequests.sendJsonObjectRequest(this, url, null, new CommentsLoadListener(this), new CommentsLoadErrorListener(this));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are used right after this call, so they must already be bound when
        // setContentView returns, or titleLeft below is null.
        setContentView(R.layout.activity_group_book_detail);
        BookShareApp.getInstance().addActivity(this);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.mipmap.back_btn_bg_b);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("书籍详情");

        Intent intent = getIntent();
        // Any of these extras may be absent and come back null; only bookId is checked before a
        // request, while destUserId and groupId go into queries as they are.
        bookId = intent.getStringExtra("bookId");
        destUserId = intent.getStringExtra("destUserId");
        groupId = intent.getStringExtra("groupId");

        //加载header view
        headerView = getLayoutInflater().inflate(R.layout.list_item_header_group_book, null);
        // The header is added before setAdapter at the end of onCreate; on older platform versions
        // a ListView accepts headers only before an adapter is set.
        mListView.addHeaderView(headerView);
        // Header widgets are found in headerView by hand since the header is inflated on its own
        // rather than set as the content view.
        coverImage = (ImageView) headerView.findViewById(R.id.group_book_cover);
        avatarImage = (ImageView) headerView.findViewById(R.id.group_book_owner_avatar);
        ownerNameTv = (TextView) headerView.findViewById(R.id.group_book_owner_name);
        bookTitleTv = (TextView) headerView.findViewById(R.id.group_book_title);
        authorTv = (TextView) headerView.findViewById(R.id.group_book_author);
        pagesTv = (TextView) headerView.findViewById(R.id.group_book_page);
        descriptionTv = (TextView) headerView.findViewById(R.id.group_book_description);
        publisherTv = (TextView) headerView.findViewById(R.id.group_book_publisher);
        timeTv = (TextView) headerView.findViewById(R.id.group_book_time);
        statusTv = (TextView) headerView.findViewById(R.id.group_book_status);

        countTv = (TextView) headerView.findViewById(R.id.id_book_count);

        praiseCountTv = (TextView) headerView.findViewById(R.id.id_praise_count);
        praiseIcon = (ImageView) headerView.findViewById(R.id.my_books_praise_btn);
        collectIcon = (ImageView) headerView.findViewById(R.id.my_books_collect_btn);
        praiseLayout = (RelativeLayout) headerView.findViewById(R.id.id_praise_layout);
        // Each header control gets its own listener object built with this activity, which lets it
        // reach the package-visible fields and methods here.
        praiseLayout.setOnClickListener(new GroupShareToggleClickListener(this));
        shareIcon = (ImageView) headerView.findViewById(R.id.my_books_share_btn);
        commentIcon = (ImageView) headerView.findViewById(R.id.my_books_comments_btn);

        collectLayout = (RelativeLayout) headerView.findViewById(R.id.id_collect_layout);
        collectLayout.setOnClickListener(new CollectToggleClickListener2(this));
        collectTv = (TextView) headerView.findViewById(R.id.id_collect_tv);
        collectTv.setOnClickListener(new BookActionClickListener(this));

        borrowBtn = (ImageView) headerView.findViewById(R.id.book_borrow_icon);
        borrowBtn.setOnClickListener(new AddCommentClickListener2(this));

        // Built after the header lookups; comments is still empty, so at first the list shows only
        // the header.
        commentsAdapter = new GroupShareDetailActivity$MyBooksCommentsListAdapter(this);

        swipyRefreshLayout.setOnRefreshListener(new GroupShareDetailRefreshListener(this));

        // The book detail is requested here, but comments are not; in this class loadComments is
        // called only from onActivityResult.
        loadBookDetail();

        mListView.setAdapter(commentsAdapter);
    }


    /**
     * Requests the group view of bookId; needs both a user id and bookId, and also sends
     * destUserId and groupId from the intent, which may be null.
     */
    private void loadBookDetail() {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            if (!TextUtils.isEmpty(bookId)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("platform", BookShareApp.getInstance().platform);
                map.put("ver", BookShareApp.getInstance().versionName);
                map.put("deviceid", BookShareApp.getInstance().deviceId);
                map.put("userId", userId);
                map.put("destUserId", destUserId);
                map.put("bookId", bookId);
                map.put("groupId", groupId);
                String url = UrlBuilder.getUrl("/api/v1/book/group/show", map);
                Logger.d("GroupShareDetail", url);
                showProgressDialog();
                HttpRequests.sendJsonObjectRequest(this, url, null, new GroupShareDetailLoadListener(this), new GroupShareDetailLoadErrorListener(this));
            }
        }
    }

    /**
     * Writes count as plain decimal text, so 3 becomes 3; countTv comes from the header, so this
     * only works after onCreate.
     */
    void setCountText(int count) {
        countTv.setText(String.valueOf(count));
    }

    /**
     * Takes the id as a parameter instead of the bookId field; only the user id is checked, so an
     * empty or null id is still sent.
     */
    void collectBook(String bookId) {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("platform", BookShareApp.getInstance().platform);
            map.put("ver", BookShareApp.getInstance().versionName);
            map.put("deviceid", BookShareApp.getInstance().deviceId);
            map.put("userId", userId);
            map.put("bookId", bookId);
            String url = UrlBuilder.getUrl("/api/v1/book/collect", map);
            Logger.d("GroupShareDetail", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new GroupShareLikeResponseListener(this), new GroupShareLikeErrorListener(this));
        }
    }

    /**
     * Same query as collectBook, sent to the collect cancel path with its own response and error
     * listeners.
     */
    final void cancelCollect(String bookId) {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("platform", BookShareApp.getInstance().platform);
            map.put("ver", BookShareApp.getInstance().versionName);
            map.put("deviceid", BookShareApp.getInstance().deviceId);
            map.put("userId", userId);
            map.put("bookId", bookId);
            String url = UrlBuilder.getUrl("/api/v1/book/collect/cancel", map);
            Logger.d("GroupShareDetail", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new GroupShareUnlikeResponseListener(this), new GroupShareUnlikeErrorListener(this));
        }
    }

    /**
     * Same five parameters as collectBook, sent to the praise path.
     */
    final void praiseBook(String bookId) {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("platform", BookShareApp.getInstance().platform);
            map.put("ver", BookShareApp.getInstance().versionName);
            map.put("deviceid", BookShareApp.getInstance().deviceId);
            map.put("userId", userId);
            map.put("bookId", bookId);
            String url = UrlBuilder.getUrl("/api/v1/book/praise", map);
            Logger.d("GroupShareDetail", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new GroupShareStatusResponseListener(this), new GroupShareStatusErrorListener(this));
        }
    }

    /**
     * Mirror of praiseBook on the praise cancel path.
     */
    final void cancelPraise(String bookId) {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("platform", BookShareApp.getInstance().platform);
            map.put("ver", BookShareApp.getInstance().versionName);
            map.put("deviceid", BookShareApp.getInstance().deviceId);
            map.put("userId", userId);
            map.put("bookId", bookId);
            String url = UrlBuilder.getUrl("/api/v1/book/praise/cancel", map);
            Logger.d("GroupShareDetail", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new GroupShareCheckResponseListener(this), new GroupShareDetailErrorListener(this));
        }
    }

    /**
     * Like collectBook plus destUserId from the intent; a null destUserId still goes into the map.
     */
    final void borrowBook(String bookId) {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("platform", BookShareApp.getInstance().platform);
            map.put("ver", BookShareApp.getInstance().versionName);
            map.put("deviceid", BookShareApp.getInstance().deviceId);
            map.put("userId", userId);
            map.put("bookId", bookId);
            map.put("destUserId", destUserId);
            String url = UrlBuilder.getUrl("/api/v1/borrow", map);
            Logger.d("GroupShareDetail", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new GroupShareDetailBorrowListener(this), new GroupShareDetailBorrowErrorListener(this));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends page tracking under the same name onResume starts it with, and before the session
        // pause, the reverse of the order onResume uses.
        MobclickAgent.onPageEnd("GroupShareDetail");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("GroupShareDetail");
        MobclickAgent.onResume(this);
    }
}
