/*
 * Shows one incoming book-return request: the requesting friend, the book, and, depending on
 * reqStatus, either the agree and refuse buttons or a status line. onCreate reads the book and
 * friend identifiers from the intent extras, fills the title bar and book name, starts the friend
 * lookup and picks which panel to show. Agreeing or refusing sends a request built from shared app
 * values plus bookId and fromUserId, and separate listener classes handle the outcome. Tapping the
 * book or friend row opens their detail screens, and the back view finishes with RESULT_OK.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class ReturnReqActivity extends BaseActivity {

    MessageResponse messageResponse;

    @Bind(R.id.tv_title_left)ImageView titleLeft;
    @Bind(R.id.tv_title_center)TextView titleCenter;

    @Bind(R.id.iv_head)ImageView headIv;
    @Bind(R.id.tv_nickname)TextView nickNameTv;
    @Bind(R.id.rl_friend)RelativeLayout friendLayout;
    @Bind(R.id.tv_bookname)TextView bookNameTv;
    @Bind(R.id.rl_book)RelativeLayout bookLayout;

    @Bind(R.id.ll_agreement_or_refused)LinearLayout agreementLayout;
    @Bind(R.id.tv_agreement_or_refused)TextView agreementOrRefusedTv;

    @Bind(R.id.ll_btn)LinearLayout btnLayout;
    @Bind(R.id.tv_refuse)TextView refuseBtn;
    @Bind(R.id.tv_agree)TextView agreeBtn;

    private String bookId;
    private String bookName;
    private String hxUserName;
    private String fromUserId;
    int msgId;

    private int reqStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields are used straight after this call, so they must already be bound once
        // setContentView returns.
        setContentView(R.layout.return_req_layout);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.selector_back_btn);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("还书");

        // Absent extras leave these strings null and the two ints at -1; a null bookName displays
        // as 《null》 through string concatenation.
        bookId = getIntent().getStringExtra("bookId");
        bookName = getIntent().getStringExtra("bookName");
        hxUserName = getIntent().getStringExtra("hxUserName");
        fromUserId = getIntent().getStringExtra("fromUserId");
        msgId = getIntent().getIntExtra("msgId", -1);
        reqStatus = getIntent().getIntExtra("reqStatus", -1);

        bookNameTv.setText("《" + bookName + "》");
        loadFriendInfo(hxUserName);

        Logger.d("ReturnReqActivity", String.valueOf(reqStatus));

        // 0: awaiting a reply, 1: not returned, 2: returned
        if(reqStatus == 0){
            // Only status 0 offers the buttons. Any value outside 0 to 2, such as the -1 default,
            // changes neither panel, so both stay as the layout file defines them.
            btnLayout.setVisibility(View.VISIBLE);
            agreementLayout.setVisibility(View.GONE);
        }else if(reqStatus == 1){
            btnLayout.setVisibility(View.GONE);
            agreementLayout.setVisibility(View.VISIBLE);
            agreementOrRefusedTv.setText("未归还");
        }else if(reqStatus == 2){
            btnLayout.setVisibility(View.GONE);
            agreementLayout.setVisibility(View.VISIBLE);
            agreementOrRefusedTv.setText("已归还");
        }
    }

    /**
     * Fills in the nickname and avatar of the requesting friend; an error is shown as a toast.
     */
    private void loadFriendInfo(String friendHxUserName){
        // The signed-in user's id goes into the query. Unlike the agree and refuse paths, this
        // lookup is sent even when that id is empty.
        String userId = BookShareApp.getInstance().getUserId_2();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("hxUserName", friendHxUserName);
        String url = UrlBuilder.getUrl("/api/v1/friend/info", params);
        Logger.d("ReturnReqActivity", url);
        // Results go to ReturnReqUserInfoListener or ReturnReqUserInfoErrorListener, each given
        // this activity; no progress dialog is shown for this lookup.
        HttpRequests.sendJsonObjectRequest(this, url, null, new ReturnReqUserInfoListener(this), new ReturnReqUserInfoErrorListener(this));
    }

    /**
     * Does nothing when no user id is stored, so no dialog appears and no request is sent.
     * Otherwise the query carries the shared platform, version and device values, the user, the
     * book, and fromUserId, which is the requester taken from the intent.
     */
    private void agreeReturn(String bookId){
        String userId = BookShareApp.getInstance().getUserId_2();
        if(!TextUtils.isEmpty(userId)){
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("bookId", bookId);
            params.put("fromUserId", fromUserId);
            String url = UrlBuilder.getUrl("/api/v1/return/agree", params);
            Logger.d("ReturnReqActivity", url);
            // Both listeners dismiss the dialog before doing anything else.
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new ReturnReqReturnedListener(this), new ReturnReqReturnedErrorListener(this));
        }
    }

    /**
     * Mirrors agreeReturn but targets the refuse path and reports to the NotReturned listener
     * pair; as there, an empty user id skips the whole call.
     */
    private void refuseReturn(String bookId){
        String userId = BookShareApp.getInstance().getUserId_2();
        if(!TextUtils.isEmpty(userId)){
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("bookId", bookId);
            params.put("fromUserId", fromUserId);
            String url = UrlBuilder.getUrl("/api/v1/return/refuse", params);
            Logger.d("ReturnReqActivity", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new ReturnReqNotReturnedListener(this), new ReturnReqNotReturnedErrorListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name goes to onPageStart here and to onPageEnd in onPause, so the
        // analytics SDK can pair the two.
        MobclickAgent.onPageStart("ReturnReqActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ReturnReqActivity");
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.tv_agree)
    public void agreeBtn(){
        agreeReturn(bookId);
    }

    @OnClick(R.id.tv_refuse)
    public void refuseBtn(){
        refuseReturn(bookId);
    }

    @OnClick(R.id.tv_title_left)
    public void back(){
        // The result carries no extras; a caller that started this screen for a result receives
        // only the RESULT_OK code.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.rl_book)
    public void bookLayout(){
        Intent intent = new Intent(this, MyBooksDetailsActivity.class);
        intent.putExtra("bookId", bookId);
        startActivity(intent);
    }

    @OnClick(R.id.rl_friend)
    public void friendLayout(){
        Intent intent = new Intent(this, FriendsHomePageActivity.class);
        // The friend row opens the requester's home page by fromUserId, not by the hxUserName used
        // for the friend lookup.
        intent.putExtra("destUserId", fromUserId);
        startActivity(intent);
    }

}
