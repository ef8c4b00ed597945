/*
 * Shows the signed-in user's bookshelf. On view creation it binds the title bar, list and
 * pull-to-refresh views, builds the add-book popup and requests the first page of books.
 * Recommend, cancel-recommend, delete and list each build a URL from app and user parameters and
 * show a progress dialog before sending. Each of them does nothing when there is no user ID.
 * Results go to listener objects that receive this fragment, and they share the books list and
 * page counter with the adapter through package-private fields.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.BookInfo;
import cn.dalrorix.bookshare.model.MyBooksResponse;
import cn.dalrorix.bookshare.ui.action.ActionItem;
import cn.dalrorix.bookshare.ui.action.ActionMenu;
import cn.dalrorix.bookshare.util.AlertDialogBuilder;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyBooksFragment extends LazyFragment {

    private ActionMenu actionPopup;
    private BookShareApp app;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_right)
    ImageView titleRight;
    @Bind(R.id.lv_myBooks)
    ListView mListView;
    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyRefreshLayout;
    @Bind(R.id.tv_no_book)
    TextView textView;

    /**
     * Page number sent to the list endpoint; refresh resets it to 1.
     */
    int page = 1;
    private boolean viewCreated;


    MyBooksResponse response;
    /**
     * Shared with the adapter, which reads it directly on every call; refresh clears it before
     * reloading.
     */
    List<BookInfo> books = new ArrayList<>();
    MyBooksFragment$MyBooksListAdapter adapter;


    public MyBooksFragment() {
    }

    public static MyBooksFragment newInstance() {
        MyBooksFragment fragment = new MyBooksFragment();
        return fragment;
    }


    /**
     * ButterKnife.bind must run before any bound field is touched, and viewCreated is set before
     * loadData so that its check sees a created view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_books, container, false);
        ButterKnife.bind(this, view);
        app = BookShareApp.getInstance();

        titleCenter.setText("我的书架");
        titleCenter.setVisibility(View.VISIBLE);
        titleRight.setImageResource(R.drawable.header_camera);
        titleRight.setVisibility(View.VISIBLE);
        // The popup must exist before initActionMenu adds items to it and before add can show it.
        actionPopup = new ActionMenu(getActivity(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initActionMenu();


        swipyRefreshLayout.setOnRefreshListener(new MyBooksFragmentRefreshListener(this));

        viewCreated = true;
        loadData();
        loadBooks();
        mListView.setOnItemClickListener(new MyBooksItemClickListener(this));
        return view;
    }

    private void initActionMenu() {

        // Two items are added: one adds a book by search and the other adds a book by scanning a
        // code.
        actionPopup.addAction(new ActionItem(getActivity(), "搜索加书", R.drawable.ic_action_search));
        actionPopup.addAction(new ActionItem(getActivity(), "扫码加书", R.drawable.ic_action_cloud));
        actionPopup.setItemOnClickListener(new MyBooksFragmentActionListener(this));
    }


    public void showAlertDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity());
        builder.setMessage("您需要先登录");
        // The positive slot carries the '取消' (cancel) label with the dismiss listener, and the
        // negative slot carries the '登录' (login) label with the login listener; the message says
        // the user must log in first.
        builder.setPositiveButton("取消", new MyBooksFragmentDismissListener(this));
        builder.setNegativeButton("登录", new MyBooksFragmentLoginDialogListener(this));
        builder.create().show();

    }

    /**
     * Without a user ID the call returns with no request and no dialog; otherwise it builds the
     * recommend URL from platform, version, device ID, user ID and book ID.
     */
    final void recommendBook(String bookId) {
        String userId = app.getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("platform", BookShareApp.getInstance().platform);
            map.put("ver", BookShareApp.getInstance().versionName);
            map.put("deviceid", BookShareApp.getInstance().deviceId);
            map.put("userId", userId);
            map.put("bookId", bookId);
            final String url = UrlBuilder.getUrl("/api/v1/book/recommend", map);
            Logger.d("MyBooksFragment", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(getActivity(), url, null, new MyBooksFragmentStatusListener(this), new MyBooksFragmentToastErrorListener(this));
        }
    }

    /**
     * Same request shape as recommendBook, sent to the cancel endpoint with its own success and
     * error listeners.
     */
    final void cancelRecommend(String bookId) {
        String userId = app.getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("platform", BookShareApp.getInstance().platform);
            map.put("ver", BookShareApp.getInstance().versionName);
            map.put("deviceid", BookShareApp.getInstance().deviceId);
            map.put("userId", userId);
            map.put("bookId", bookId);
            final String url = UrlBuilder.getUrl("/api/v1/book/recommend/cancel", map);
            Logger.d("MyBooksFragment", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(getActivity(), url, null, new MyBooksFragmentCodeListener(this), new MyBooksFragmentLogErrorListener(this));
        }
    }

    /**
     * Same request shape as recommendBook, sent to the delete endpoint with its own listeners.
     */
    final void deleteBook(String bookId) {
        String userId = app.getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("platform", BookShareApp.getInstance().platform);
            map.put("ver", BookShareApp.getInstance().versionName);
            map.put("deviceid", BookShareApp.getInstance().deviceId);
            map.put("userId", userId);
            map.put("bookId", bookId);
            final String url = UrlBuilder.getUrl("/api/v1/book/del", map);
            Logger.d("MyBooksFragment", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(getActivity(), url, null, new MyBooksFragmentBaseListener(this), new MyBooksFragmentErrorListener(this));
        }
    }


    @OnClick(R.id.title_right)
    public void add(View v) {
        // user id "3" has to log in before adding books
        if ("3".equals(BookShareApp.getInstance().getUserId_2())) {
            showAlertDialog();
        } else {
            // The popup is anchored to the tapped title-right view.
            actionPopup.show(v);
        }
    }


    @Override
    protected void loadData() {
        if (!viewCreated || userVisible) {
            return;
        }
    }

    /**
     * Resetting the page and clearing the list first means the reload starts from page 1 with no
     * rows left from earlier pages.
     */
    public void refresh() {
        page = 1;
        books.clear();
        loadBooks();
    }

    final void loadBooks() {
        String userId = app.getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("platform", BookShareApp.getInstance().platform);
            map.put("ver", BookShareApp.getInstance().versionName);
            map.put("deviceid", BookShareApp.getInstance().deviceId);
            map.put("userId", userId);
            map.put("page", String.valueOf(page));
            // Asks for 20 books per page, so page 1 is the first 20 and page 2 asks for the next
            // 20.
            map.put("page.size", String.valueOf(20));
            final String url = UrlBuilder.getUrl("/api/v1/book/list", map);
            Logger.d("MyBooksFragment", url);
            showProgressDialog();

            HttpRequests.sendJsonObjectRequest(this.getActivity(), url, null, new MyBooksFragmentResponseListener(this), new MyBooksFragmentRefreshErrorListener(this));
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Page end and page start are paired with pause and resume so the analytics agent times
        // each visit to this screen.
        MobclickAgent.onPageEnd("MyBooksFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MyBooksFragment");
    }
}
