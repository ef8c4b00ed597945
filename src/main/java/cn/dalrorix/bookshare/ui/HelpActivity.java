/*
 * Shows help and feedback entries in an expandable list and opens FeedbackActivity from the title
 * bar. onCreate sets up the adapter and listeners, then calls loadFeedback to request the entries.
 * HelpResponseListener turns the reply into a HelpResponse and adds its helps as one more section
 * before notifying the adapter. When FeedbackActivity returns RESULT_OK for request 10, the
 * entries load again.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.Comment;
import cn.dalrorix.bookshare.model.HelpResponse;
import cn.dalrorix.bookshare.util.BeansUtils;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HelpActivity extends BaseActivity {

    /**
     * Created in onCreate before any load, because the reply handler calls notifyDataSetChanged on
     * it.
     */
    HelpExpandableAdapter adapter;

    @Bind(R.id.titleLeft)
    ImageView titleLeft;

    @Bind(R.id.titleRight)
    TextView titleRight;

    @Bind(R.id.mListView)
    ExpandableListView mListView;

    @Bind(R.id.swipyRefreshLayout)
    SwipyRefreshLayout swipyRefreshLayout;

    List<Comment> helpItems = new ArrayList<Comment>();

    /**
     * One entry per loaded reply, each holding that reply's help items.
     */
    List<List<Comment>> sections = new ArrayList<List<Comment>>();

    private BookShareApp app;
    int page = 1;

    HelpResponse helpResponse;

    class HelpResponseListener implements Response.Listener<JSONObject> {

        @Override
        public void onResponse(JSONObject response) {
            Logger.d("HelpResponseListener", response.toString());
            dismissProgressDialog();
            // BeansUtils.getBean maps the JSON onto HelpResponse, and the list from getHelps is
            // appended as a new section.
            helpResponse = (HelpResponse) BeansUtils.getBean(response, HelpResponse.class);
            sections.add(helpResponse.getHelps());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only logs and closes the dialog; the user sees no message.
     */
    class HelpErrorListener implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            Logger.d("HelpErrorListener", error.toString());
            dismissProgressDialog();
        }
    }

    /**
     * Sends platform, ver, deviceid and the user id to the feedback path. Unlike the group
     * loaders, it sends the request even when the user id is empty.
     */
    final void loadFeedback() {
        String userId = app.getUserId_2();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        String url = UrlBuilder.getUrl("/api/v1/feedback", params);
        Logger.d("HelpActivity", url);
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(HelpActivity.this, url, null,
                new cn.dalrorix.bookshare.ui.HelpResponseListener(this),
                new cn.dalrorix.bookshare.ui.HelpErrorListener(this));
    }


    @OnClick(R.id.titleLeft)
    public void back() {
        finish();
    }
    @OnClick(R.id.titleRight)
    public void feedback() {
        Intent intent = new Intent();
        intent.setClass(HelpActivity.this, FeedbackActivity.class);
        // Request code 10 ties the result back to onActivityResult.
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, so only a RESULT_OK return from the screen started with 10
        // reloads.
        if (RESULT_OK == resultCode && 10 == requestCode) {
            page = 1;
            helpItems.clear();
            loadFeedback();
            // Setting the same adapter again makes the list rebuild its rows.
            mListView.setAdapter(adapter);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        BookShareApp.getInstance().addActivity(this);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.title_left_back);
        app = BookShareApp.getInstance();
        // The adapter must exist before it is set on the list and before any reply notifies it.
        adapter = new HelpExpandableAdapter(this);

        swipyRefreshLayout.setOnRefreshListener(new HelpRefreshListener(this));
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new HelpItemClickListener(this));
        // Runs last, after app is assigned, because loadFeedback reads the user id through app.
        loadFeedback();
    }

    /**
     * onPause ends the analytics page and session that onResume started.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HelpActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("HelpActivity");
        MobclickAgent.onResume(this);
    }

}
