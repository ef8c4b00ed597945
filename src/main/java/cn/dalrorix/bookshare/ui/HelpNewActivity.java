/*
 * Shows the current user's feedback entries with their replies, and lets the user write a new one.
 * loadFeedback fetches /api/v1/feedback, copies each entry's content, reply, time and id into four
 * parallel list fields, and installs a fresh HelpAdapter built from this activity. The load runs
 * on create, on a pull from the top, and after FeedbackActivity returns RESULT_OK for request code
 * 10. Each load refetches the whole list, with no paging.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.Feedback;
import cn.dalrorix.bookshare.model.FeedbackResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.utils.JsonParseUtils;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpNewActivity extends BaseActivity {
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.title_right)
    TextView titleRight;
    @Bind(R.id.my_list)
    RecyclerView mList;
    @Bind(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyRefreshLayout;

    private BookShareApp app;
    /**
     * These four lists are parallel: index i in each belongs to the same feedback entry, so
     * loadFeedback always clears and refills them together.
     */
    List<String> contents = new ArrayList<>();
    List<String> replies = new ArrayList<>();
    List<String> times = new ArrayList<>();
    List<String> ids = new ArrayList<>();
    /**
     * A successful load replaces this with a new instance instead of updating the existing one.
     */
    HelpAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        BookShareApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.title_back_black_selector);
        // The layout is shared with HelpActivity, whose list shows by default.
        findViewById(R.id.help_swipe_refresh).setVisibility(View.GONE);
        titleRight.setVisibility(View.VISIBLE);
        swipyRefreshLayout.setVisibility(View.VISIBLE);

        app = BookShareApp.getInstance();

        swipyRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Only a pull from the top starts a reload.
                if(direction == SwipyRefreshLayoutDirection.TOP) {
                    loadFeedback();
                }
            }
        });

        loadFeedback();
    }

    @OnClick(R.id.title_left)
    public void back(){
        finish();
    }

    @OnClick(R.id.title_right)
    public void feedback(){
        Intent intent = new Intent();
        intent.setClass(this, FeedbackActivity.class);
        // Request code 10 links the result back to the check in onActivityResult below.
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; if the feedback screen is cancelled, the list stays as it is.
        if (resultCode == -1 && requestCode == 10){
            loadFeedback();
        }
    }

    /**
     * A load can start from the pull gesture or from a plain call, so each response path stops
     * both the progress dialog and the refresh spinner.
     */
    final void loadFeedback() {
        String userId = app.getUserId_2();

        HashMap<String,String> params = new HashMap<>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver",BookShareApp.getInstance().versionName);
        params.put("deviceid",BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        String url = UrlBuilder.getUrl("/api/v1/feedback", params);
        Logger.d("HelpNewActivity", url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                closeProgressDialog();
                swipyRefreshLayout.setRefreshing(false);
                FeedbackResponse res = JsonParseUtils.parse(response, FeedbackResponse.class);
                // A null parse result or a null list keeps the old entries on screen. An empty
                // list clears all four lists and installs an empty adapter. Two entries give
                // contents.size() == replies.size() == times.size() == ids.size() == 2.
                if (res != null && res.getFeedbacks() != null) {
                    contents.clear();
                    replies.clear();
                    times.clear();
                    ids.clear();
                    for (Feedback fb : res.getFeedbacks()) {
                        contents.add(fb.getContent());
                        replies.add(fb.getReply());
                        times.add(fb.getTime());
                        ids.add(fb.getId());
                    }

                    // A new adapter and layout manager are set on every successful load.
                    // setHasFixedSize(true) tells the RecyclerView that changes in adapter content
                    // do not change its own size.
                    adapter = new HelpAdapter(HelpNewActivity.this);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(HelpNewActivity.this);
                    mList.setLayoutManager(layoutManager);
                    mList.setAdapter(adapter);
                    mList.setHasFixedSize(true);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                closeProgressDialog();
                swipyRefreshLayout.setRefreshing(false);
                ToastUtils.showNetErrorLong(HelpNewActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HelpNewActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HelpNewActivity");
        MobclickAgent.onPause(this);
    }
}
