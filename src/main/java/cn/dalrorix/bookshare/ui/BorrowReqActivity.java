/*
 * Shows one borrow request and lets the owner answer it. onCreate reads the book, requester,
 * message id and request status from the intent, shows either the answer buttons or the earlier
 * answer, and asks /api/v1/friend/info about the requester by his chat name, passing the reply to
 * BorrowReqResponseListener. agreeBtn and refuseBtn both go through reply, which adds bookId and
 * fromUserId to the common parameters, shows the loading dialog and sends to the agree or refuse
 * path with matching listeners. Leaving by the back button always returns RESULT_OK.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.android.volley.Response;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Screen where the book owner answers a friend's request to borrow one book. All inputs arrive as
 * intent extras.
 */
public class BorrowReqActivity extends BaseActivity {

    MessageResponse messageResponse;

    @Bind(R.id.title_bar_left)ImageView titleLeft;
    @Bind(R.id.title_bar_center)TextView titleCenter;

    @Bind(R.id.head)ImageView headIv;
    @Bind(R.id.nick_name)TextView nickNameTv;
    @Bind(R.id.friend_layout)RelativeLayout friendLayout;
    @Bind(R.id.book_name)TextView bookNameTv;
    @Bind(R.id.book_layout)RelativeLayout bookLayout;

    @Bind(R.id.agreement_layout)LinearLayout agreementLayout;
    @Bind(R.id.agreement_or_refused)TextView agreementOrRefusedTv;

    @Bind(R.id.agree_refuse_layout)LinearLayout btnLayout;
    @Bind(R.id.btn_refuse)TextView refuseBtn;
    @Bind(R.id.btn_agree)TextView agreeBtn;

    /**
     * Read once in onCreate and sent with each answer; a missing extra leaves the field null.
     */
    private String bookId;
    private String fromUserId;
    /**
     * Local message row whose status is updated after a successful reply.
     */
    int messageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_req);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.selector_back_btn);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("借书");

        bookId = getIntent().getStringExtra("bookId");
        fromUserId = getIntent().getStringExtra("fromUserId");
        // A missing msgId extra gives -1.
        messageId = getIntent().getIntExtra("msgId", -1);
        // The -1 default matches none of the cases below, so both layouts keep the visibility they
        // have in the inflated layout.
        int reqStatus = getIntent().getIntExtra("reqStatus", -1);

        // A missing bookName extra shows as 《null》, since string concatenation turns null into
        // "null".
        bookNameTv.setText("《" + getIntent().getStringExtra("bookName") + "》");

        // 0: awaiting a reply, 3: agreed, 4: refused
        if (reqStatus == 0) {
            btnLayout.setVisibility(View.VISIBLE);
            agreementLayout.setVisibility(View.GONE);
        } else if (reqStatus == 3) {
            btnLayout.setVisibility(View.GONE);
            agreementLayout.setVisibility(View.VISIBLE);
            agreementOrRefusedTv.setText("已同意");
        } else if (reqStatus == 4) {
            btnLayout.setVisibility(View.GONE);
            agreementLayout.setVisibility(View.VISIBLE);
            agreementOrRefusedTv.setText("已拒绝");
        }

        // The requester's nickname and avatar, looked up by his chat user name.
        HashMap<String, String> params = params();
        params.put("hxUserName", getIntent().getStringExtra("hxUserName"));
        String url = UrlBuilder.getUrl("/api/v1/friend/info", params);
        Logger.d("BorrowReqActivity", url);
        HttpRequests.sendJsonObjectRequest(this, url, null, new BorrowReqResponseListener(this), new BorrowReqErrorListener(this));
    }

    /**
     * The common parameters, with the current user (the owner) as userId.
     */
    private HashMap<String, String> params() {
        // A fresh map on each call, so keys added for one request never carry over into another.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        // userId is taken from the app object at call time, so it is the user signed in when the
        // request is built.
        params.put("userId", BookShareApp.getInstance().getUserId_2());
        return params;
    }

    /**
     * Sends the owner's answer (agree or refuse) about this book to the requester.
     */
    private void reply(String path, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        HashMap<String, String> params = params();
        params.put("bookId", bookId);
        params.put("fromUserId", fromUserId);
        String url = UrlBuilder.getUrl(path, params);
        Logger.d("BorrowReqActivity", url);
        // The dialog is shown before the request goes out; nothing in this class dismisses it, so
        // that is left to the listeners.
        showProgressDialog();
        HttpRequests.sendJsonObjectRequest(this, url, null, listener, errorListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so analytics can time
        // each visit to this screen.
        MobclickAgent.onPageStart("BorrowReqActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BorrowReqActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * The binder wires this method to the agree view through its DebouncingOnClickListener.
     */
    @OnClick(R.id.btn_agree)
    public void agreeBtn() {
        reply("/api/v1/borrow/agree", new BorrowReqAgreeResponseListener(this), new BorrowReqAgreeErrorListener(this));
    }

    @OnClick(R.id.btn_refuse)
    public void refuseBtn() {
        reply("/api/v1/borrow/refuse", new BorrowReqRefuseResponseListener(this), new BorrowReqRefuseErrorListener(this));
    }

    @OnClick(R.id.title_bar_left)
    public void back() {
        // MessageFragment reloads its list on RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.book_layout)
    public void bookLayout() {
        // The detail screen gets the same bookId that an answer would send.
        Intent intent = new Intent(this, MyBooksDetailsActivity.class);
        intent.putExtra("bookId", bookId);
        startActivity(intent);
    }

    @OnClick(R.id.friend_layout)
    public void friendLayout() {
        Intent intent = new Intent(this, FriendsHomePageActivity.class);
        // The friend page receives the requester's id under destUserId.
        intent.putExtra("destUserId", fromUserId);
        startActivity(intent);
    }
}
