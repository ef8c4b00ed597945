/*
 * Runs the search screen: the text typed in the search field is sent to the server as a friend
 * search, and two adapters show friends and groups whose rows can send add-friend or join-group
 * requests. Every request builds the same device parameters plus the user id, turns them into a
 * URL with UrlBuilder, shows the progress dialog and hands the work to HttpRequests with a
 * response and an error listener that both receive this activity. The result lists live here and
 * the adapters read them by position.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.GroupInfo;
import cn.dalrorix.bookshare.model.SearchFriendsResponse;
import cn.dalrorix.bookshare.model.SearchGroupResponse;
import cn.dalrorix.bookshare.model.ShareUser;
import cn.dalrorix.bookshare.util.ClickUtils;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView titleLeft;
    @Bind(R.id.title)
    TextView titleCenter;
    @Bind(R.id.search_et)
    EditText searchEt;
    @Bind(R.id.lsv_search_result)
    ListView mListView;
    @Bind(R.id.lsv_search_result2)
    ListView mListView2;
    @Bind(R.id.search_btn)
    Button searchBtn;

    /**
     * Both start empty so the adapters report zero rows before any search; the adapters read these
     * lists directly and keep no copy.
     */
    List<ShareUser> friends = new ArrayList<ShareUser>();
    List<GroupInfo> groups = new ArrayList<GroupInfo>();

    SearchActivity$FriendsListAdapter friendsAdapter;
    SearchActivity$GroupsListAdapter groupsAdapter;

    SearchFriendsResponse friendsResponse;

    final void searchFriends() {
        String ffUserId = BookShareApp.getInstance().getUserId_2();
        String key = searchEt.getText().toString();
        String key2 = "";
        // The key is encoded as UTF-8 form data before it goes into the parameters, so a search
        // for "a b" is sent as "a+b".
        try {
            key2 = URLEncoder.encode(key, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // An empty field encodes to an empty string and ends the search without a request; a field
        // of only spaces encodes to "+" characters and still goes out.
        if (TextUtils.isEmpty(key2)) {
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", ffUserId);
        params.put("key", key2);

        String url = UrlBuilder.getUrl("/api/v1/friend/search", params);
        Logger.d("SearchActivity", url);

        // The dialog is shown just before the request is handed off, after the early return for an
        // empty key can no longer skip it.
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null, new SearchFriendsListener(this),
                new SearchFriendsErrorListener(this));
    }

    /**
     * Unlike the searches, nothing checks friendId here, so whatever id the row supplies is sent
     * as destUserId.
     */
    final void addFriend(String friendId) {
        String userId = BookShareApp.getInstance().getUserId_2();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("destUserId", friendId);

        String url = UrlBuilder.getUrl("/api/v1/friend/add", params);
        Logger.d("SearchActivity", url);

        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null,
                new SearchActivityAddGroupResponseListener(this), new SearchActivityErrorListener(
                        this));
    }

    SearchGroupResponse groupsResponse;

    /**
     * Builds the same request as searchFriends, including the encoding and the empty-key return,
     * but against the group search path and with the group listeners.
     */
    final void searchGroups() {
        String userId = BookShareApp.getInstance().getUserId_2();
        String key = searchEt.getText().toString();
        String key2 = "";
        try {
            key2 = URLEncoder.encode(key, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(key2)) {
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId); // 用户
        params.put("key", key2);

        String url = UrlBuilder.getUrl("/api/v1/group/search", params);
        Logger.d("SearchActivity", url);

        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null, new SearchGroupListener(this),
                new SearchGroupErrorListener(this));
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * groupId arrives already turned into a string by the groups adapter and is put into the
     * parameters without the encoding step the search keys get.
     */
    final void joinGroup(String groupId) {
        String userId = BookShareApp.getInstance().getUserId_2();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("groupId", groupId);

        String url = UrlBuilder.getUrl("/api/v1/group/join", params);
        Logger.d("SearchActivity", url);

        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null,
                new SearchActivityJoinGroupResponseListener(this),
                new SearchActivityJoinGroupErrorListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        BookShareApp.getInstance().addActivity(this);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.back_selector);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("搜索");
        friendsAdapter = new SearchActivity$FriendsListAdapter(this);
        groupsAdapter = new SearchActivity$GroupsListAdapter(this);
        // Pressing the keyboard's search action runs the same friend search as the search button.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!ClickUtils.isFastDoubleClick()) {
                        searchFriends();
                    }
                    // True is returned for the search action even when a fast double click
                    // suppresses the search, so the keyboard does not handle that press itself;
                    // other actions return false and keep their default behaviour.
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.search_btn)
    public void searchBtn(){
        // ClickUtils.isFastDoubleClick keeps a burst of taps from sending several identical
        // searches.
        if (!ClickUtils.isFastDoubleClick()) {
            searchFriends();
        }
    }

    /**
     * Ends the analytics page under the same name that onResume starts, so the two calls pair up
     * into one visit to this screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 页面结束
        MobclickAgent.onPageEnd("SearchActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 页面启动统计
        MobclickAgent.onPageStart("SearchActivity");
        MobclickAgent.onResume(this);
    }
}
