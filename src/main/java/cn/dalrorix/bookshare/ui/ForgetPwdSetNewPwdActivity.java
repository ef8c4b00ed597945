/*
 * Final step of a password reset: reads a userId from the launching intent, checks the typed
 * password, and posts it to /api/v1/pwd/reset as a form through HttpRequests.sendFormRequest. The
 * form also carries platform, version and device id. The response listener receives the password
 * itself along with this activity, while the error listener receives only the activity. Invalid
 * input only produces a toast.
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
 * 设置新密码
 */
public class ForgetPwdSetNewPwdActivity extends BaseActivity {

    /**
     * Null when the launching intent carries no "userId" extra; it is put into the form exactly as
     * read.
     */
    private String userId;
    BookShareApp app;

    @Bind(R.id.titleLeft)
    ImageView titleLeft;
    @Bind(R.id.titleCenter)
    TextView titleCenter;
    @Bind(R.id.resetPwdEt)
    EditText resetPwdEt;
    @Bind(R.id.completeBtn)
    Button completeBtn;

    @OnClick(R.id.titleLeft)
    public void back() {
        finish();
    }

    @OnClick(R.id.completeBtn)
    public void complete() {
        submitNewPassword();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_setnewpwd);
        BookShareApp.getInstance().addActivity(this);
        app = BookShareApp.getInstance();

        // Read once here, so later changes to the intent are not seen by submitNewPassword.
        userId = getIntent().getStringExtra("userId");

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.icon_back);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("设置新密码");
    }

    private void submitNewPassword() {
        String pwd = resetPwdEt.getText().toString();
        // Length is counted in chars and accepted from 6 to 16 inclusive. "abc123" passes, while
        // "abc12" (5) or any 17-char string goes to the length toast.
        if (!TextUtils.isEmpty(pwd) && pwd.length() <= 16 && pwd.length() >= 6) {
            showProgressDialog();
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            params.put("userPwd", pwd);
            String url = UrlBuilder.getUrl("/api/v1/pwd/reset", null);
            // 密码放在表单里，不进地址
            Logger.d("ForgetPwdSetNewPwd", "/api/v1/pwd/reset");
            showProgressDialog();
            HttpRequests.sendFormRequest(this, url, params,
                    new ForgetPwdSetNewPwdResponseListener(this, pwd), new ForgetPwdSetNewPwdErrorListener(this));
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showLong(this, "请输入密码！");
        } else if (pwd.length() > 16 || pwd.length() < 6) {
            ToastUtils.showLong(this, "密码长度为6-16位");
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ForgetPwdSetNewPwd");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ForgetPwdSetNewPwd");
        MobclickAgent.onResume(this);
    }
}
