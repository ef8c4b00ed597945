/*
 * Shows one book, chosen by the bookId intent extra, as a ListView whose header holds the book's
 * details and whose rows are its comments. Each server call builds a query from the user id,
 * bookId and three common app fields. It then shows a progress dialog and sends a JSON request
 * whose success and error go to separate listener classes. The comments list and currentPage are
 * shared with the adapter and those listeners. The left title view closes the screen, and the
 * right one sends a return request once details have loaded.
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
import cn.dalrorix.bookshare.model.MyBooksCommentResponse;
import cn.dalrorix.bookshare.model.MyBooksDetailsResponse;
import cn.dalrorix.bookshare.util.AlertDialogBuilder;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * @ClassName: MyBooksDetailsActivity
 * @Description: 我的藏书-借出-借出详情
 */
public class MyBooksDetailsActivity extends BaseActivity {
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_right)
    TextView titleRight;
    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyRefreshLayout;
    @Bind(R.id.mListView)
    ListView mListView;
    /**
     * Built in onCreate over the comments list below and set on mListView.
     */
    MyBooksDetailsActivity$MyBooksCommentsListAdapter commentsAdapter;
    /**
     * 评论列表响应数据
     */
    MyBooksCommentResponse commentResponse;

    /**
     * 列表头部视图
     */
    private View headerView;
    /**
     * 图书封面
     */
    ImageView coverImage;
    /**
     * 图书分享用户头像
     */
    ImageView avatarImage;
    /**
     * 交易类型标识
     */
    ImageView statusIcon;
    /**
     * 图书分享用户信息图标
     */
    ImageView shareIcon;
    /**
     * 图书分享用户信息布局
     */
    RelativeLayout ownerLayout;
    /**
     * 图书标题
     */
    TextView titleText;
    /**
     * 图书作者
     */
    TextView authorText;
    /**
     * 图书出版社
     */
    TextView publisherText;
    /**
     * 图书ISBN
     */
    TextView isbnText;
    /**
     * 图书原价
     */
    TextView priceText;
    /**
     * 图书状态
     */
    TextView statusText;
    /**
     * 图书分享日期
     */
    TextView dateText;
    /**
     * 图书描述信息
     */
    TextView descriptionText;
    /**
     * Header button given the comment click listener in onCreate.
     */
    ImageView moreButton;
    /**
     * 图书ID
     */
    String bookId;
    /**
     * 评论当前页
     */
    int currentPage = 1;
    /**
     * 评论列表集合
     */
    List<BookComment> comments = new ArrayList<BookComment>();

    /**
     * 加载图书详情
     */
    final void loadBookDetails() {
        // Without a user id or a bookId, the method returns before any request and shows no dialog
        // or message.
        String userId = BookShareApp.getInstance().getUserId_2();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(bookId)) {
            return;
        }
        HashMap<String, String> pMap = new HashMap<String, String>();
        // platform, ver and deviceid are sent with every request in this class, taken from the app
        // instance.
        pMap.put("platform", BookShareApp.getInstance().platform);
        pMap.put("ver", BookShareApp.getInstance().versionName);
        pMap.put("deviceid", BookShareApp.getInstance().deviceId);
        pMap.put("userId", userId);// 用户ID
        pMap.put("bookId", bookId);
        // UrlBuilder turns the map into the query for the book show path.
        String url = UrlBuilder.getUrl("/api/v1/book/show", pMap);
        Logger.d("MyBooksDetailsActivity", url);
        showProgressDialog();
        // No request body is passed; the response and the failure go to the two listeners, which
        // receive this activity.
        HttpRequests.sendJsonObjectRequest(this, url, null, new MyBooksDetailsResponseListener(this),
                new MyBooksDetailsErrorListener(this));
    }

    /**
     * 推荐图书
     * @param bookId 图书ID
     */
    final void recommendBook(String bookId)
    {
        // Uses the bookId argument, not the field, and unlike loadBookDetails does not check it
        // for emptiness.
        String userId = BookShareApp.getInstance().getUserId_2();

        if(TextUtils.isEmpty(userId))
        {
            return;
        }

        HashMap<String, String> pMap = new HashMap<String, String>();
        pMap.put("platform", BookShareApp.getInstance().platform);
        pMap.put("ver", BookShareApp.getInstance().versionName);
        pMap.put("deviceid", BookShareApp.getInstance().deviceId);

        pMap.put("userId", userId);
        pMap.put("bookId", bookId);
        String url = UrlBuilder.getUrl("/api/v1/book/recommend", pMap);
        Logger.d("MyBooksDetailsActivity",url);
        showProgressDialog();
        // Success goes to MyBooksDetailsBaseListener and failure to
        // MyBooksDetailsNetworkErrorListener.
        HttpRequests.sendJsonObjectRequest(this, url,
                null, new MyBooksDetailsBaseListener(this),
                new MyBooksDetailsNetworkErrorListener(this));
    }

    /**
     * 取消推荐图书
     * @param bookId 图书ID
     */
    final void cancelRecommendBook(String bookId)
    {
        // Takes the same parameters as recommendBook; only the path and the listener pair differ.
        String userId = BookShareApp.getInstance().getUserId_2();

        if(TextUtils.isEmpty(userId))
        {
            return;
        }

        HashMap<String, String> pMap = new HashMap<String, String>();
        pMap.put("platform", BookShareApp.getInstance().platform);
        pMap.put("ver", BookShareApp.getInstance().versionName);
        pMap.put("deviceid", BookShareApp.getInstance().deviceId);

        pMap.put("userId", userId);
        pMap.put("bookId", bookId);
        String url = UrlBuilder.getUrl("/api/v1/book/recommend/cancel", pMap);
        Logger.d("MyBooksDetailsActivity",url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url,
                null, new MyBooksStatusResponseListener(this),
                new MyBooksErrorListener(this));
    }

    /**
     * 更新图书状态
     * @param bookId 图书ID
     * @param bookStatus 图书状态
     */
    private void updateBookStatus(String bookId,String bookStatus)
    {
        // Called from onActivityResult with the bookStatus extra of request code 101.
        String userId = BookShareApp.getInstance().getUserId_2();

        if (TextUtils.isEmpty(userId)) {
            return;
        }

        HashMap<String, String> pMap = new HashMap<String, String>();
        pMap.put("platform", BookShareApp.getInstance().platform);
        pMap.put("ver", BookShareApp.getInstance().versionName);
        pMap.put("deviceid", BookShareApp.getInstance().deviceId);

        pMap.put("userId", userId);
        pMap.put("bookId", bookId);
        // bookStatus is sent as given; this method does not check it against known values.
        pMap.put("bookStatus", bookStatus);

        String url = UrlBuilder.getUrl("/api/v1/book/updateStatus", pMap);
        Logger.d("MyBooksDetailsActivity", url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url,
                null, new MyBooksUpdateStatusResponseListener(this),
                new MyBooksUpdateStatusErrorListener(this));
    }

    /// <summary>  
    /// 加载评论列表
    /// </summary>   
    final void loadComments() {
        String userId = BookShareApp.getInstance().getUserId_2();
        // If either id is empty, nothing is sent and the list keeps its current contents.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(bookId)) {
            HashMap<String, String> pMap = new HashMap<String, String>();
            pMap.put("platform", BookShareApp.getInstance().platform);
            pMap.put("ver", BookShareApp.getInstance().versionName);
            pMap.put("deviceid", BookShareApp.getInstance().deviceId);
            pMap.put("userId", userId);

            pMap.put("bookId", bookId);

            // Requests page currentPage with ten comments per page. Before a fresh load, callers
            // reset currentPage to 1 and clear comments, as onActivityResult does.
            pMap.put("page", String.valueOf(currentPage));
            pMap.put("page.size", "10");
            String url = UrlBuilder.getUrl("/api/v1/comment/list", pMap);
            Logger.d("MyBooksDetailsActivity", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url,
                    null, new MyBooksDetailsCommentsListener(this),
                    new MyBooksDetailsRefreshErrorListener(this));
        }
    }
    /**
     * 返回
     */
    @OnClick(R.id.title_left)
    public void back() {
        // Ends the activity; reached through the title_left binding.
        finish();
    }
    /**
     * Stays null until the details are set; returnBook and sendReturnRequest depend on it for the
     * share user id.
     */
    MyBooksDetailsResponse bookDetails;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound title and list fields are used right after this, so they must be set by the
        // time setContentView returns.
        setContentView(R.layout.activity_mybooks_loan_details);
        BookShareApp.getInstance().addActivity(this);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.icon_title_left_normal);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("书籍详情");

        // bookId is null when the extra is missing, and loadBookDetails then sends nothing.
        bookId = this.getIntent().getStringExtra("bookId");
        // Inflated with no parent, then added as the list header before setAdapter is called
        // below, the order older ListView versions require.
        headerView = getLayoutInflater().inflate(R.layout.library_details_header, null);//图书信息
        mListView.addHeaderView(headerView);

        coverImage = (ImageView) headerView.findViewById(R.id.coverImage);
        avatarImage = (ImageView) headerView.findViewById(R.id.avatarImage);
        statusIcon = (ImageView) headerView.findViewById(R.id.statusIcon);
        shareIcon = (ImageView) headerView.findViewById(R.id.shareIcon);
        ownerLayout = (RelativeLayout) headerView.findViewById(R.id.ownerLayout);
        ownerLayout.setOnClickListener(new MyBooksToggleClickListener(this));
        titleText = (TextView) headerView.findViewById(R.id.titleText);
        authorText = (TextView) headerView.findViewById(R.id.authorText);
        publisherText = (TextView) headerView.findViewById(R.id.publisherText);
        isbnText = (TextView) headerView.findViewById(R.id.isbnText);
        priceText = (TextView) headerView.findViewById(R.id.priceText);//原价
        statusText = (TextView) headerView.findViewById(R.id.statusText);//书籍状态
        dateText = (TextView) headerView.findViewById(R.id.dateText);
        descriptionText = (TextView) headerView.findViewById(R.id.descriptionText);
        moreButton = (ImageView) headerView.findViewById(R.id.moreButton);
        moreButton.setOnClickListener(new MyBooksCommentClickListener(this));//评论

        // The adapter reads comments, which is still empty here, so the list first shows only the
        // header.
        commentsAdapter = new MyBooksDetailsActivity$MyBooksCommentsListAdapter(this);

        // Pull-to-refresh is handled by MyBooksRefreshListener, which receives this activity.
        swipyRefreshLayout.setOnRefreshListener(new MyBooksRefreshListener(this));
        // Only the details are requested here; onCreate itself does not load comments.
        loadBookDetails();//加载书籍
        mListView.setAdapter(commentsAdapter);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 with RESULT_OK restarts comment paging: page 1, an emptied list, a new
        // request, and the adapter set again.
        if (resultCode == RESULT_OK && requestCode == 10) {
            currentPage = 1;
            comments.clear();
            loadComments();// 重新加载评论
            mListView.setAdapter(commentsAdapter);
        }
        // For request code 101, the new status is sent to the server and the label changes at
        // once, without waiting for the reply. Statuses other than "2" and "1" leave the label as
        // it was.
        if (resultCode == RESULT_OK && requestCode == 101) {
            String bookStatus = data.getStringExtra("bookStatus");
            updateBookStatus(bookId,bookStatus);
            switch (bookStatus)
            {
                case "2"://借出
                    statusText.setText("借出");
                    break;
                case "1"://正常
                    statusText.setText("正常");
                    break;
            }
        }
    }
    /// <summary>  
    /// 我要还书，调用还书接口
    /// </summary>
    @OnClick(R.id.title_right)
    public void returnBook() {
        // Does nothing until bookDetails exists, since the return request reads the share user id
        // from it.
        if (bookDetails == null) {
            return;
        }
        sendReturnRequest(bookId);
    }
    /** 
     * 还书，分享的用户自动成为目标用户
     */
    private void sendReturnRequest(String bookId) {
        String userId = BookShareApp.getInstance().getUserId_2();

        if (TextUtils.isEmpty(userId)) {
            return;
        }

        HashMap<String, String> pMap = new HashMap<String, String>();
        pMap.put("platform", BookShareApp.getInstance().platform);
        pMap.put("ver", BookShareApp.getInstance().versionName);
        pMap.put("deviceid", BookShareApp.getInstance().deviceId);

        pMap.put("userId", userId);
        pMap.put("bookId", bookId);
        // The book's share user becomes the destination user of the return.
        pMap.put("destUserId",bookDetails.getBook().getShareUserId());

        String url = UrlBuilder.getUrl("/api/v1/return", pMap);
        Logger.d("MyBooksDetailsActivity", url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url,
                null, new MyBooksReturnResponseListener(this),
                new MyBooksReturnErrorListener(this));
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Page end and pause are reported here and matched by page start and resume in onResume.
        MobclickAgent.onPageEnd("MyBooksDetailsActivity");
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onPageStart("MyBooksDetailsActivity");
        MobclickAgent.onResume(this);
    }
    public void showAlertDialog() {
        // The positive button carries the cancel label and the negative the login label, each
        // routed to its own listener.
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setMessage("您需要先登录");
        builder.setPositiveButton("取消", new MyBooksDismissClickListener(this));
        builder.setNegativeButton("登录", new MyBooksLoginClickListener(this));

        builder.create().show();
    }
}
