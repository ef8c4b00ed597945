/*
 * Collects free-text feedback and sends it to /api/v1/feedback/add. Tapping commit runs
 * submitFeedback, which URL-encodes the text and adds platform, version, device id and user id
 * from the BookShareApp singleton. It then builds the URL with UrlBuilder, shows a progress dialog
 * and hands the request to HttpRequests with response and error listeners that hold this activity.
 * Empty text only shows a toast.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class FeedbackActivity extends BaseActivity {

    @Bind(R.id.titleLeft)
    ImageView titleLeft;
    @Bind(R.id.titleCenter)
    TextView titleCenter;
    @Bind(R.id.feedbackContentEt)
    EditText feedbackContentEt;

    @OnClick(R.id.titleLeft)
    public void back() {
        finish();
    }

    @OnClick(R.id.commitBtn)
    public void commit() {
        submitFeedback();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        BookShareApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.icon_back);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("意见反馈");
    }

    /**
     * 提交反馈
     */
    private void submitFeedback() {
        String content = feedbackContentEt.getText().toString();
        String userId = BookShareApp.getInstance().getUserId_2();
        // Starts empty so that a failed encode leaves it empty and falls to the toast branch below
        // instead of sending.
        String feedbackContent = "";
        try {
            feedbackContent = URLEncoder.encode(content, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The check runs on the encoded text, not the raw text. Empty input encodes to "" and is
        // refused, while input of only spaces encodes to "+" characters and is sent.
        if (!TextUtils.isEmpty(feedbackContent)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            // content carries the already encoded text; for example "a b" is put here as "a+b".
            params.put("content", feedbackContent);

            String url = UrlBuilder.getUrl("/api/v1/feedback/add", params);
            Logger.d("FeedbackActivity", url);
            // The dialog is shown before the request goes out, and nothing in this method closes
            // it again.
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null,
                    new FeedbackResponseListener(this), new FeedbackErrorListener(this));
        } else {
            // Reached for empty input and also when encoding threw, since both leave
            // feedbackContent empty.
            ToastUtils.showLong(this, "反馈内容不能为空");
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FeedbackActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FeedbackActivity");
        MobclickAgent.onResume(this);
    }

}
