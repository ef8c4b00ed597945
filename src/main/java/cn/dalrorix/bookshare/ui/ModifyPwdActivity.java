/*
 * Lets a user set a new password by typing it twice and tapping complete; input that passes is
 * posted as a form to the password endpoint. The tap goes from complete through a
 * fast-double-click filter to submitNewPassword. That method validates the input, shows a progress
 * dialog and hands the request to HttpRequests with listener objects built from this activity.
 * onCreate sets up the title bar with a back image that closes the screen.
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
import cn.dalrorix.bookshare.model.UserResponse;
import cn.dalrorix.bookshare.util.ClickUtils;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class ModifyPwdActivity extends BaseActivity {

    @Bind(R.id.title_left)
    ImageView titleLeft; // 返回键
    @Bind(R.id.title_center)
    TextView titleCenter; // 标题

    @Bind(R.id.new_pwd_et)
    EditText newPwdEt; // 新密码输入框
    @Bind(R.id.confirm_new_pwd_et)
    EditText confirmNewPwdEt; // 确认新密码输入框
    @Bind(R.id.complete_btn)
    Button completeBtn; // 完成按钮

    UserResponse userResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        BookShareApp.getInstance().addActivity(this);

        // The shared title bar is set up here, so the back image and the page title only appear on
        // this screen once these lines run.
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.back_btn_bg);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("修改密码");
    }

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    @OnClick(R.id.complete_btn)
    public void complete() {
        // isFastDoubleClick is true for a tap too soon after the previous one, so a quick second
        // tap sends no second request.
        if (!ClickUtils.isFastDoubleClick()) {
            submitNewPassword();
        }
    }

    private void submitNewPassword() {
        // The user id comes from the app singleton and is sent as userId along with the platform,
        // version and device id.
        String currentUserId = BookShareApp.getInstance().getUserId_2();
        String newPassword = newPwdEt.getText().toString();
        String confirmNewPassword = confirmNewPwdEt.getText().toString();
        // Passes only when both fields are non-empty, equal and 6 to 16 characters long; e.g.
        // "abc123" (6) passes, while "abc12" (5) falls to the else branch.
        if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmNewPassword) && newPassword.equals(confirmNewPassword) && newPassword.length() <= 16 && newPassword.length() >= 6) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", currentUserId);
            params.put("userPwd", newPassword);
            String url = UrlBuilder.getUrl("/api/v1/reg/pwd", null);
            // the password goes in the form, not the url
            Logger.d("ModifyPwdActivity", "/api/v1/reg/pwd");
            // The dialog opens before the request is sent, and nothing in this method dismisses
            // it.
            showProgressDialog();
            // The response listener gets the new password as well as the activity, while the error
            // listener gets only the activity.
            HttpRequests.sendFormRequest(ModifyPwdActivity.this, url, params,
                    new ModifyPwdResponseListener(ModifyPwdActivity.this, newPassword), new ModifyPwdErrorListener(ModifyPwdActivity.this));
        } else {
            // The failed checks are repeated in order, so only the first one that fails is shown:
            // an empty new password, then an empty confirmation, then a mismatch, then a bad
            // length.
            if (TextUtils.isEmpty(newPassword)) {
                ToastUtils.showLong(ModifyPwdActivity.this, "请输入新密码！");
            } else if (TextUtils.isEmpty(confirmNewPassword)) {
                ToastUtils.showLong(ModifyPwdActivity.this, "请输入确认新密码！");
            } else if (!newPassword.equals(confirmNewPassword)) {
                ToastUtils.showLong(ModifyPwdActivity.this, "请确认两次输入密码一致！");
            } else if (newPassword.length() > 16 || newPassword.length() < 6) {
                ToastUtils.showLong(ModifyPwdActivity.this, "密码长度为6-16位");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one given to onPageEnd in onPause for the analytics span to
        // pair up.
        MobclickAgent.onPageStart("ModifyPwdActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ModifyPwdActivity");
        MobclickAgent.onPause(this);
    }
}
