/*
 * First step of password recovery: reads a user name and sends it as URL parameters to
 * /api/v1/pwd/userName. The request also carries platform, version and device id. A progress
 * dialog is shown while HttpRequests runs. The response listener receives this activity and the
 * typed name, while the error listener receives only the activity.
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
 * 输入用户名，点击“获取验证码”
 */
public class ForgetPwdUserNameActivity extends BaseActivity {

    @Bind(R.id.titleLeft)
    ImageView titleLeft;
    @Bind(R.id.titleCenter)
    TextView titleCenter;
    @Bind(R.id.forgetPwdUserNameEt)
    EditText forgetPwdUserNameEt;
    @Bind(R.id.getValidateBtn)
    Button getValidateBtn;

    @OnClick(R.id.titleLeft)
    public void back(){
        finish();
    }

    @OnClick(R.id.getValidateBtn)
    public void getValidate() {
        requestVerification();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd_username);
        BookShareApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.icon_back);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("忘记密码");
    }

    private void requestVerification(){
        final String userName = forgetPwdUserNameEt.getText().toString();
        // Any non-empty text is sent as typed. No phone or email format check happens here, even
        // though the empty-input toast asks for one of those.
        if (!TextUtils.isEmpty(userName)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userName", userName);
            String url = UrlBuilder.getUrl("/api/v1/pwd/userName", params);
            Logger.d("ForgetPwdUserName", url);
            // The dialog appears only after the emptiness check passes, so an empty field shows
            // the toast without a dialog.
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null,
                    new ForgetPwdUserNameResponseListener(this, userName), new ForgetPwdUserNameErrorListener(this));
        } else {
            ToastUtils.showLong(this, "请输入手机号或邮箱！");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ForgetPwdUserName");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ForgetPwdUserName");
        MobclickAgent.onResume(this);
    }
}
