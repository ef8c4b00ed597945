/*
 * Shows a paged list of ProfileBook items from an endpoint and a title that arrive as the
 * profileUrl and profileTitle intent extras. onCreate sets up the title bar, hands the endpoint to
 * the pull-to-refresh and item-click listeners, and starts the first load. loadBooks sends the
 * request, whose reply goes to ProfileBooksResponseListener or ProfileBooksErrorListener. The page
 * counter, books list, adapter and checkedStates are package-visible fields that those listeners
 * can reach. A result from the screen started with request code 1000 updates one position's flag
 * and redraws the list.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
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
import cn.dalrorix.bookshare.model.ProfileBook;
import cn.dalrorix.bookshare.model.ProfileBooksResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileBooksActivity extends BaseActivity {
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.lv_profile_books)
    ListView mListView;
    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyRefreshLayout;

    /**
     * loadBooks sends this value with each request; nothing in this class changes it after it
     * starts at 1.
     */
    int page = 1;
    List<ProfileBook> books = new ArrayList<ProfileBook>();
    ProfileBooksActivity$ViewHolder viewHolder = null;
    ProfileBooksAdapter adapter;
    // Flag per list position, as returned by the screen started with request code 1000
    public Map<Integer, Boolean> checkedStates;
    ProfileBooksResponse response;

    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one in onResume so each tracked visit opens and closes
        // under one name.
        MobclickAgent.onPageEnd("ProfileBooksActivity");
        MobclickAgent.onPause(ProfileBooksActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ProfileBooksActivity");
        MobclickAgent.onResume(ProfileBooksActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_books);
        BookShareApp.getInstance().addActivity(this);
        // getStringExtra gives null for an absent extra, and that value is passed on unchanged to
        // loadBooks and to both listeners.
        String url = getIntent().getStringExtra("profileUrl");
        String title = getIntent().getStringExtra("profileTitle");
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.ic_back);
        titleCenter.setText(title);
        titleCenter.setVisibility(View.VISIBLE);

        // A fresh empty map on each creation, so flags received by an earlier instance do not
        // carry over.
        checkedStates = new HashMap<Integer, Boolean>();
        swipyRefreshLayout.setOnRefreshListener(new ProfileRefreshListener2(this, url));
        // The first page is requested right away; refresh and item clicks reuse the same base URL.
        loadBooks(url);

        mListView.setOnItemClickListener(new ProfileItemClickListener(this, url));
    }

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    /**
     * Builds the query from app-wide platform, version and device values, the user id, the current
     * page and a fixed page size of 20. For example, with page 2 the query carries page=2 and
     * page.size=20. It then shows the progress dialog and sends a JSON request answered through
     * the two listeners. With no user id, nothing is sent and no dialog appears.
     */
    final void loadBooks(String url) {
        String userId = BookShareApp.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userId)) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("page", String.valueOf(page));
            params.put("page.size", String.valueOf(20));

            String dynamicUrl = UrlBuilder.getUrl(url, params);
            Logger.d("ProfileBooksActivity", dynamicUrl);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, dynamicUrl, null, new ProfileBooksResponseListener(this), new ProfileBooksErrorListener(this));
        }
    }


    /**
     * Only RESULT_OK with request code 1000 is handled. A missing pos extra is stored under key -1
     * and a missing flag as false, then the adapter is told to redraw so rows can reflect the new
     * flag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    int pos = data.getIntExtra("pos", -1);
                    boolean flag = data.getBooleanExtra("flag", false);
                    checkedStates.put(pos, flag);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

}
