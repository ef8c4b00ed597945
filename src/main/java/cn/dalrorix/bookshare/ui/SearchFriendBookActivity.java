/*
 * Lets a user search books by keyword and shows the NearbyBook results in a paged, pull-to-refresh
 * list. onCreate adapts a shared search layout and wires the refresh and item-click listeners, but
 * starts no search. The first request comes from the search button, which resets the page to 1 and
 * calls searchBooks. searchBooks sends the encoded keyword with user and device values to the
 * fixed book search endpoint and hands the reply to SearchBooksResponseListener or
 * SearchBooksErrorListener. When no user id is stored, it asks the user to log in instead. The
 * page counter, books list and adapter are package-visible fields those listeners can reach.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.FriendsBooksResponse;
import cn.dalrorix.bookshare.model.NearbyBook;
import cn.dalrorix.bookshare.util.AlertDialogBuilder;
import cn.dalrorix.bookshare.util.ClickUtils;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFriendBookActivity extends BaseActivity {
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.lv_search_result)
    ListView mListView;
    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyRefreshLayout;
    @Bind(R.id.search_btn)
    Button searchBtn;
    @Bind(R.id.search_et)
    EditText searchBookEt;

    /**
     * Page number sent by searchBooks; every search started from the button begins again at 1.
     */
    int page = 1;
    /**
     * The adapter reads this list directly on each call, so rows always mirror its current
     * contents.
     */
    List<NearbyBook> books = new ArrayList<NearbyBook>();
    SearchFriendBookActivity$SearchFriendBookAdapter adapter;
    FriendsBooksResponse response;

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one in onResume so each tracked visit opens and closes
        // under one name.
        MobclickAgent.onPageEnd("SearchFriendBookActivity");
        MobclickAgent.onPause(SearchFriendBookActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SearchFriendBookActivity");
        MobclickAgent.onResume(SearchFriendBookActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_book);
        BookShareApp.getInstance().addActivity(this);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.ic_back);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("图书搜索");
        // The layout is shared with SearchBookActivity, whose search box and list show by default.
        findViewById(R.id.search_book).setVisibility(View.GONE);
        findViewById(R.id.search_books_list).setVisibility(View.GONE);
        // The search box and the refresh list are turned on explicitly, since this screen uses
        // them in place of the hidden parts.
        searchBookEt.setVisibility(View.VISIBLE);
        swipyRefreshLayout.setVisibility(View.VISIBLE);

        swipyRefreshLayout.setOnRefreshListener(new SearchRefreshListener(this));

        books.clear();

        mListView.setOnItemClickListener(new SearchItemClickListener(this));
    }

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.search_btn)
    public void searchBtn() {
        // Taps that ClickUtils reports as a fast double click are dropped. A counted tap always
        // restarts at page 1, so a new keyword never continues an older search's paging.
        if (!ClickUtils.isFastDoubleClick()) {
            page = 1;
            searchBooks();
        }
    }

    /**
     * Shows a login prompt with a cancel button and a login button, each handled by a listener
     * that receives this activity.
     */
    public void showAlertDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(SearchFriendBookActivity.this);
        builder.setMessage("您需要先登录");
        builder.setPositiveButton("取消", new LoginDialogCancelListener(this));
        builder.setNegativeButton("登录", new LoginDialogLoginListener(this));
        builder.create().show();
    }

    /**
     * Reads the keyword from the box at call time and URL-encodes it as UTF-8, then sends it as
     * key with the page and a fixed page size of 20. For example, typing java book after pressing
     * search sends key=java+book, page=1 and page.size=20.
     */
    final void searchBooks() {
        String userId = BookShareApp.getInstance().getUserId_2();
        String keyword = searchBookEt.getText().toString();
        String encodeKey = "";
        try {
            encodeKey = URLEncoder.encode(keyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Without a logged-in user this sends no request and shows no progress dialog; it shows
        // the login prompt instead.
        if (!TextUtils.isEmpty(userId)) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("key", encodeKey);
            params.put("page", String.valueOf(page));
            params.put("page.size", String.valueOf(20));

            // Unlike ProfileBooksActivity, the endpoint path is fixed here rather than taken from
            // the intent.
            String dynamicUrl = UrlBuilder.getUrl("/api/v1/book/search", params);
            Logger.d("SearchFriendBook", dynamicUrl);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, dynamicUrl, null, new SearchBooksResponseListener(this), new SearchBooksErrorListener(this));
        } else {
            showAlertDialog();
        }
    }
}
