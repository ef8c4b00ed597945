/*
 * Takes a password for the userId given in the launching intent and posts it as a form request to
 * the registration password endpoint. complete goes through submitPassword, which checks the
 * length and then shows a progress dialog. It hands the outcome to response and error listeners
 * that receive this activity. onCreate reads userId, sets up the title bar and swaps each URL link
 * in the agreement text for a custom span. Analytics page events pair up in onResume and onPause.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.UserResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class RegisterPasswordActivity extends BaseActivity {

    @Bind(R.id.register_password_et)
    EditText setPasswordEt;
    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.cannot_register_tv)
    TextView agreementTv;

    BookShareApp app;
    UserResponse userResponse;

    /**
     * Filled from the "userId" intent extra in onCreate and sent as the userId form value; null if
     * the extra is missing.
     */
    private String userId;

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_register_password_complete)
    public void complete() {
        submitPassword();
    }

    private void submitPassword() {
        String password = setPasswordEt.getText().toString();
        // Accepts 6 to 16 characters inclusive: "abc123" (6) passes, while "abc12" (5) or a
        // 17-character entry falls to the else branch.
        if (!TextUtils.isEmpty(password) && password.length() <= 16 && password.length() >= 6) {
            Map<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("userPwd", password);
            // No params are given to the URL builder; they go to sendFormRequest instead.
            String url = UrlBuilder.getUrl("/api/v1/reg/pwd", null);

            // the password goes in the form, not the url
            Logger.d("RegisterPwdActivity", "/api/v1/reg/pwd");
            showProgressDialog();

            // Besides this activity, the response listener also receives the password as typed.
            HttpRequests.sendFormRequest(this, url, params,
                    new RegisterPasswordResponseListener(this, password),
                    new RegisterPasswordErrorListener(this));
        } else {
            // Empty input gets its own message. Otherwise the length check must have failed, so
            // the inner test is always true here.
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showLong(this, "请输入密码！");
            } else {
                if (password.length() > 16 || password.length() < 6) {
                    ToastUtils.showLong(this, "密码长度为6-16位");
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register_setting_password);
        BookShareApp.getInstance().addActivity(this);
        // app holds the same singleton that addActivity was called on the line above.
        app=BookShareApp.getInstance();

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.back_btn);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("注册");

        Intent intent = getIntent();
        userId=intent.getStringExtra("userId");
        // LinkMovementMethod lets taps on spans in this text reach their click handling.
        agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = agreementTv.getText();
        // Only text that already carries spans is rewritten; plain text is left as it is.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) agreementTv.getText();
            // Collects every URLSpan over the whole text, from 0 to end.
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // clearSpans drops all spans from the copy, so only the replacement spans set below
            // remain. Without it each link would keep its original URLSpan as well.
            style.clearSpans();
            for (URLSpan url : urls) {
                RegisterPasswordProtocolSpan myURLSpan = new RegisterPasswordProtocolSpan(this,
                        url.getURL());
                // Each new span covers the exact range of the link it replaces, read from the
                // original sp rather than from style. SPAN_EXCLUSIVE_INCLUSIVE makes text inserted
                // at the span's end join the span.
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            agreementTv.setText(style);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RegisterPwdActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RegisterPwdActivity");
        MobclickAgent.onResume(this);
    }
}
