/*
 * Second step of password recovery: takes userName and smsId from the launching intent, lets the
 * user ask for a fresh code, and checks an entered code. requestCaptcha repeats the user-name
 * request to /api/v1/pwd/userName. verifyCaptcha sends the typed code with smsId to
 * /api/v1/pwd/validate. Both show a progress dialog and pass the outcome to listeners built with
 * this activity. A timer object is made in onCreate and cancelled in onDestroy.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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

import java.util.HashMap;

/**
 * 填写验证码
 */
public class ForgetPwdValidateActivity extends BaseActivity {

    /**
     * Assigned in onCreate and cancelled in onDestroy; onDestroy relies on onCreate having
     * assigned it.
     */
    ForgetPwdValidateCountDownTimer timer;
    /**
     * Both come from the launching intent and are null if its extras lack them. userName feeds
     * requestCaptcha, and smsId feeds verifyCaptcha.
     */
    String userName;
    String smsId;

    @Bind(R.id.titleLeft)
    ImageView titleLeft;
    @Bind(R.id.titleCenter)
    TextView titleCenter;
    @Bind(R.id.getAgainTv)
    TextView getAgainTv;
    @Bind(R.id.validateEt)
    EditText validateEt;
    @Bind(R.id.nextBtn)
    Button nextBtn;

    @OnClick(R.id.titleLeft)
    public void back() {
        finish();
    }

    @OnClick(R.id.getAgainTv)
    public void get() {
        requestCaptcha();
    }

    @OnClick(R.id.nextBtn)
    public void next() {
        verifyCaptcha();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_validate);
        BookShareApp.getInstance().addActivity(this);

        userName = getIntent().getStringExtra("userName");
        smsId = getIntent().getStringExtra("smsId");

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.icon_back);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("填写验证码");

        // The two longs are 60000 ms and 1000 ms, that is 60 s and 1 s; the timer also keeps a
        // reference to this activity.
        timer = new ForgetPwdValidateCountDownTimer(ForgetPwdValidateActivity.this, 60000L, 1000L);
    }

    private void requestCaptcha() {
        // With no userName the request is skipped and no message is shown.
        if (!TextUtils.isEmpty(userName)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userName", userName);
            String url = UrlBuilder.getUrl("/api/v1/pwd/userName", params);
            Logger.d("ForgetPwdValidate", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null,
                    new ForgetPwdValidateSmsResponseListener(this), new ForgetPwdValidateSmsErrorListener(this));
        }
    }

    private void verifyCaptcha() {
        String validateCode = validateEt.getText().toString();
        // Both the typed code and smsId must be non-empty. A missing smsId also leads to the
        // enter-the-code toast even when a code was typed.
        if (!TextUtils.isEmpty(validateCode) && !TextUtils.isEmpty(smsId)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("captcha", validateCode);
            params.put("smsId", smsId);
            // The code and smsId travel as URL parameters built by UrlBuilder, not as a form.
            String url = UrlBuilder.getUrl("/api/v1/pwd/validate", params);
            Logger.d("ForgetPwdValidate", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null,
                    new ForgetPwdValidateUserResponseListener(this), new ForgetPwdValidateUserErrorListener(this));
        } else {
            ToastUtils.showLong(this, "请输入验证码！");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ForgetPwdValidate");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ForgetPwdValidate");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer when the activity is destroyed so it does not keep running for a
        // screen that is gone.
        timer.cancel();
        super.onDestroy();
    }

}
