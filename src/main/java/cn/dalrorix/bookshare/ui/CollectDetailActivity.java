/*
 * Shows one book's details in a header above a paged comment list, and sends the book's detail,
 * comment, collect, praise and borrow requests. onCreate reads bookId and destUserId from the
 * intent, inflates the header and looks up its views, attaches click and refresh listeners,
 * requests the detail and then sets the comment adapter. Each request method checks for a user id,
 * fills a map with platform, version, device id and user id, passes it with a path to
 * UrlBuilder.getUrl, shows a progress dialog and sends the URL through HttpRequests with a success
 * listener and an error listener, each built around this activity.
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

public class CollectDetailActivity extends BaseActivity {

    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.swipy_refresh_layout)
    SwipyRefreshLayout swipyRefreshLayout;
    @Bind(R.id.list_view)
    ListView mListView;

    /**
     * Owner id taken from the intent; it is sent only with the detail and borrow requests and goes
     * into the map as given, null included.
     */
    private String destUserId;

    /**
     * Comes from the 'bookId' extra; loadBookDetail and loadComments send nothing while it is null
     * or empty, but the collect and praise methods take their own bookId argument instead.
     */
    String bookId;
    private View headerView;

    TextView collectCountTv, praiseCountTv;
    RelativeLayout collectLayout, praiseLayout;
    ImageView bookImageIv, ownerAvatarIv;
    ImageView commentIv, praiseIv, collectIv, shareIv, bookCoverIv;
    TextView bookTitleTv, bookAuthorTv, bookPublisherTv, bookIntroTv,
            ownerNameTv, bookPriceTv, bookPagesTv, borrowTv;

    FriendsBooksDetailResponse bookDetail;

    CollectDetailActivity$MyBooksCommentsListAdapter commentAdapter;
    /**
     * The adapter reads this list directly for its count and rows, so clearing or filling it
     * changes what the list shows on the next redraw.
     */
    List<BookComment> commentList = new ArrayList<BookComment>();
    /**
     * Page number sent with each comment request, starting at 1; onActivityResult puts it back to
     * 1 before reloading.
     */
    int page = 1;
    int pageTotal = 0;

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here only request code 10 returning RESULT_OK triggers a reload. Page is reset and the
        // list emptied before loadComments, so the reload starts from page 1 with no old rows, and
        // setting the adapter again makes the ListView re-read it at once.
        if (resultCode == RESULT_OK && requestCode == 10) {
            page = 1;
            commentList.clear();
            loadComments();
            mListView.setAdapter(commentAdapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybooks_details);
        BookShareApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.icon_back);

        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("书籍详情");

        Intent intent = getIntent();
        // getStringExtra gives null for a missing extra; the TextUtils.isEmpty checks in the
        // request methods treat null as empty.
        bookId = intent.getStringExtra("bookId");
        destUserId = intent.getStringExtra("destUserId");

        // The header is added before setAdapter at the end of onCreate; older Android releases
        // reject addHeaderView once an adapter is set.
        headerView = getLayoutInflater().inflate(R.layout.friendsbooks_detail_header, null);
        mListView.addHeaderView(headerView);

        bookCoverIv = (ImageView) headerView.findViewById(R.id.book_cover_iv);
        bookImageIv = (ImageView) headerView.findViewById(R.id.book_iv);
        bookTitleTv = (TextView) headerView.findViewById(R.id.book_name_tv);
        bookAuthorTv = (TextView) headerView.findViewById(R.id.book_author_tv);
        bookPublisherTv = (TextView) headerView.findViewById(R.id.book_publisher_tv);
        ownerNameTv = (TextView) headerView.findViewById(R.id.owner_name_tv);
        bookIntroTv = (TextView) headerView.findViewById(R.id.book_intro_tv);
        bookPriceTv = (TextView) headerView.findViewById(R.id.book_price_tv);
        bookPagesTv = (TextView) headerView.findViewById(R.id.book_pages_tv);
        collectCountTv = (TextView) headerView.findViewById(R.id.collect_count_tv);
        praiseCountTv = (TextView) headerView.findViewById(R.id.praise_count_tv);

        praiseIv = (ImageView) headerView.findViewById(R.id.praise_iv);
        collectIv = (ImageView) headerView.findViewById(R.id.collect_iv);
        praiseLayout = (RelativeLayout) headerView.findViewById(R.id.praise_layout);
        praiseLayout.setOnClickListener(new CollectDetailToggleClickListener(this));

        ownerAvatarIv = (ImageView) headerView.findViewById(R.id.owner_avatar_iv);
        commentIv = (ImageView) headerView.findViewById(R.id.comment_iv);

        collectLayout = (RelativeLayout) headerView.findViewById(R.id.collect_layout);
        collectLayout.setOnClickListener(new CollectDetailExpandClickListener(this));

        borrowTv = (TextView) headerView.findViewById(R.id.borrow_tv);
        borrowTv.setOnClickListener(new CollectDetailOpenClickListener(this));

        shareIv = (ImageView) headerView.findViewById(R.id.share_iv);
        shareIv.setOnClickListener(new CollectDetailAddCommentClickListener(this));

        // Created here but attached to the list only after loadBookDetail, so the header is
        // already in place when the adapter is set.
        commentAdapter = new CollectDetailActivity$MyBooksCommentsListAdapter(this);

        // Swipe-to-refresh gestures go to a listener that is handed this activity.
        swipyRefreshLayout.setOnRefreshListener(new CollectDetailRefreshListener(this));

        // Returns without a request when the user id or bookId is empty, leaving the header views
        // as the layout defines them.
        loadBookDetail();

        mListView.setAdapter(commentAdapter);
    }

    private void loadBookDetail() {

        // getUserId_2 must give a non-empty id; otherwise no dialog is shown and no request is
        // sent.
        final String userId = BookShareApp.getInstance().getUserId_2();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        // Keys sent are platform, ver, deviceid, userId, destUserId and bookId, passed with the
        // path to UrlBuilder.getUrl to form the request URL.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("destUserId", destUserId);
        params.put("bookId", bookId);

        String url = UrlBuilder.getUrl("/api/v1/book/other/show", params);

        Logger.d("CollectDetailActivity", url);

        // Nothing in this method hides the dialog again; the request goes out right after it is
        // shown.
        showProgressDialog();

        HttpRequests.sendJsonObjectRequest(this, url,
                null,
                new CollectDetailResponseListener(this),
                new CollectDetailErrorListener(this));
    }

    /**
     * Writes the count as decimal text into the header's collect counter, so 12 shows as "12";
     * collectCountTv is found in onCreate, so this must not run before that.
     */
    void setCollectCount(int count) {
        collectCountTv.setText(String.valueOf(count));
    }

    /**
     * Uses the bookId argument, not the field, and checks only the user id before sending.
     */
    void collectBook(String bookId) {

        final String userId = BookShareApp.getInstance().getUserId_2();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("bookId", bookId);

        String url = UrlBuilder.getUrl("/api/v1/book/collect", params);

        Logger.d("CollectDetailActivity", url);

        showProgressDialog();

        HttpRequests.sendJsonObjectRequest(this, url,
                null,
                new CollectDetailCollectSuccessListener(this),
                new CollectDetailCollectErrorListener(this));

    }

    /**
     * Requests the comment page held in page, with a fixed page size of 10; with page 2 the map
     * carries page=2 and page.size=10. Callers set page first, as onActivityResult does.
     */
    final void loadComments() {
        final String userId = BookShareApp.getInstance().getUserId_2();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("bookId", bookId);
        params.put("page", String.valueOf(page));
        params.put("page.size", "10");

        String url = UrlBuilder.getUrl("/api/v1/comment/list", params);
        Logger.d("CollectDetailActivity", url);

        showProgressDialog();

        HttpRequests.sendJsonObjectRequest(this, url,
                null,
                new CommentsResponseListener(this),
                new CommentsErrorListener(this));

    }

    /**
     * Sends the same parameters as collectBook to the cancel path, with its own pair of result
     * listeners.
     */
    final void cancelCollect(String bookId) {
        final String userId = BookShareApp.getInstance().getUserId_2();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("bookId", bookId);

        String url = UrlBuilder.getUrl("/api/v1/book/collect/cancel", params);

        Logger.d("CollectDetailActivity", url);

        showProgressDialog();

        HttpRequests.sendJsonObjectRequest(this, url,
                null,
                new CollectDetailUncollectSuccessListener(this),
                new CollectDetailUncollectErrorListener(this));
    }

    /**
     * Praise request for the given bookId; only the user id is checked before it is sent.
     */
    final void praiseBook(String bookId) {

        final String userId = BookShareApp.getInstance().getUserId_2();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("bookId", bookId);

        String url = UrlBuilder.getUrl("/api/v1/book/praise", params);

        Logger.d("CollectDetailActivity", url);

        showProgressDialog();

        HttpRequests.sendJsonObjectRequest(this, url,
                null,
                new CollectDetailStatusListener(this),
                new CollectDetailStatusErrorListener(this));

    }

    /**
     * Sends the same parameters as praiseBook to the praise cancel path, answered by a different
     * listener pair.
     */
    final void cancelPraise(String bookId) {
        final String userId = BookShareApp.getInstance().getUserId_2();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("bookId", bookId);

        String url = UrlBuilder.getUrl("/api/v1/book/praise/cancel", params);

        Logger.d("CollectDetailActivity", url);

        showProgressDialog();

        HttpRequests.sendJsonObjectRequest(this, url,
                null,
                new CollectDetailAckListener(this),
                new CollectDetailAckErrorListener(this));

    }

    /**
     * Of the collect, praise and borrow requests, only this one also sends destUserId, the owner
     * id from the intent.
     */
    final void borrowBook(String bookId) {
        final String userId = BookShareApp.getInstance().getUserId_2();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("bookId", bookId);
        params.put("destUserId", destUserId);

        String url = UrlBuilder.getUrl("/api/v1/borrow", params);

        Logger.d("CollectDetailActivity", url);

        showProgressDialog();

        HttpRequests.sendJsonObjectRequest(this, url,
                null,
                new CollectDetailBorrowSuccessListener(this),
                new CollectDetailBorrowErrorListener(this));
    }

    /**
     * Analytics page timing starts here and ends in onPause under the same page name, so the two
     * strings must match.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CollectDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CollectDetailActivity");
        MobclickAgent.onPause(this);
    }

}
