/*
 * Runs the phone step of registration in two requests. getCode sends the typed user name to the
 * user name endpoint, and next sends the saved smsId with the typed captcha to the validate
 * endpoint. smsIdResponse fixes their order: verifyCode will not send until that field is
 * non-null, and nothing in this class assigns it. onCreate builds a countdown timer that onDestroy
 * cancels.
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
import cn.dalrorix.bookshare.model.SmsIdResponse;
import cn.dalrorix.bookshare.model.UserResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class RegisterPhoneActivity extends BaseActivity {

    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.register_phone_et)
    EditText registerPhoneEt;
    @Bind(R.id.register_verification_et)
    EditText registerVerificationEt;
    @Bind(R.id.register_button_get)
    TextView btnGet;

    /**
     * Stays null until something outside this class sets it; verifyCode reads the smsId from it.
     */
    SmsIdResponse smsIdResponse;
    UserResponse userResponse;

    RegisterPhoneCountDownTimer countDownTimer;

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.register_button_get)
    public void getCode() {
        requestCode();
    }

    @OnClick(R.id.btn_register_next_step)
    public void next() {
        verifyCode();
    }

    private void requestCode() {
        String account = registerPhoneEt.getText().toString();
        // Only emptiness is checked, so any non-empty text, not just digits, is sent as userName.
        if (!TextUtils.isEmpty(account)) {
            Map<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userName", account);
            // Here params are passed to the URL builder rather than a form body, and the resulting
            // url is what gets logged below.
            String url = UrlBuilder.getUrl("/api/v1/reg/userName", params);

            Logger.d("RegisterPhoneActivity", url);
            showProgressDialog();

            // The request body is null, and the response listener also receives the typed account.
            HttpRequests.sendJsonObjectRequest(this, url, null,
                    new RegisterPhoneSmsResponseListener(this, account),
                    new RegisterPhoneSmsErrorListener(this));
        } else {
            ToastUtils.showLong(this, "请输入用户名！");
        }
    }

    private void verifyCode() {
        String account = registerPhoneEt.getText().toString();
        String verification = registerVerificationEt.getText().toString();
        // Both inputs are checked before smsIdResponse, so the get-a-code-first message only
        // appears once both are filled.
        if (!TextUtils.isEmpty(verification) && !TextUtils.isEmpty(account)) {
            // Guards smsIdResponse.getSmsId() below, which would throw on a null field.
            if (smsIdResponse == null) {
                ToastUtils.showLong(this, "请先获取验证码！");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("smsId", smsIdResponse.getSmsId());
            params.put("captcha", verification);
            // The account is not sent here; only smsId and captcha go with this request, while the
            // account goes to the response listener.
            String url = UrlBuilder.getUrl("/api/v1/reg/validate", params);

            Logger.d("RegisterPhoneActivity", url);
            showProgressDialog();

            HttpRequests.sendJsonObjectRequest(this, url, null,
                    new RegisterPhoneUserResponseListener(this, account),
                    new RegisterPhoneUserErrorListener(this));

        } else {
            // Account is checked first, so with both fields empty only the user name message
            // shows. Reaching the inner test means the account is filled and the code is empty.
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showLong(this, "请输入用户名！");
            } else {
                if (TextUtils.isEmpty(verification)) {
                    ToastUtils.showLong(this, "请输入验证码！");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register_phone_num);
        BookShareApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.back_btn);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("注册");

        // The timer is built from 60000 ms and 1000 ms but is not started here.
        countDownTimer = new RegisterPhoneCountDownTimer(this, 60000L, 1000L);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Page end is reported before the session pause, mirroring onResume in reverse.
        MobclickAgent.onPageEnd("RegisterPhoneActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RegisterPhoneActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the timer stops with the activity. countDownTimer is
        // always set in onCreate, so it is non-null here.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
