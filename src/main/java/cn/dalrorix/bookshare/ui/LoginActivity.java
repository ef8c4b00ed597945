/*
 * Shows the login screen and offers four ways to sign in: account and password, visitor, QQ and
 * WeChat. Clicks arrive through the annotated handlers. Account and visitor logins call
 * HttpRequests directly, with listener objects that handle the reply. QQ and WeChat first ask
 * ShareSDK for the user's profile, and ShareSDK answers through onComplete, onError or onCancel.
 * Those callbacks turn the outcome into a Message for handler. On success, handleMessage copies
 * the platform's user id, name and icon into fields, and the third-party login and register
 * methods then read those fields.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.UserResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.easemob.chat.EMChatManager;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * The activity acts as both the Handler callback and the ShareSDK listener, so authorization
 * results and their handling share the same fields.
 */
public class LoginActivity extends BaseActivity implements Callback, PlatformActionListener {
    /**
     * These what-codes are the values handleMessage switches on. They only need to be distinct
     * from each other.
     */
    private static final int MSG_CANCEL = 2;
    private static final int MSG_ERROR = 3;
    private static final int MSG_SUCCESS = 4;

    /**
     * Assigned only by setPlatform, which handleMessage calls before it reads getDb. The parameter
     * of the same name in authorizePlatform never writes this field.
     */
    private Platform platform;
    private BookShareApp app;


    @Bind(R.id.login_username_et)
    EditText loginUserNameEt;
    @Bind(R.id.login_pwd_et)
    EditText loginPwdEt;
    @Bind(R.id.book_tv)
    TextView bookTv;
    @Bind(R.id.qq_layout)
    LinearLayout qqLayout;
    @Bind(R.id.weixin_layout)
    LinearLayout weixinLayout;

    /**
     * All three are filled in handleMessage from the platform's stored profile. The third-party
     * login and register methods read them and send nothing when a value they need is empty.
     */
    private String headIcon;
    private String nickName;
    private String openId;
    UserResponse userResponse;
    /**
     * Created in onCreate, so the ShareSDK callbacks depend on onCreate having run.
     */
    private Handler handler;

    /**
     * 第三登陆
     */
    @OnClick(R.id.weixin_layout)
    public void weixin() {
        // The progress dialog opens before authorization. onComplete, onError or onCancel close it
        // when the action is the user-info request.
        Logger.d("LoginActivity", "haha");
        showProgressDialog();
        authorizePlatform(ShareSDK.getPlatform(Wechat.NAME));
    }

    /**
     * 第三登陆
     */
    @OnClick(R.id.qq_layout)
    public void qq() {
        showProgressDialog();
        authorizePlatform(ShareSDK.getPlatform(QQ.NAME));
    }

    /**
     * 游客登陆
     */
    @OnClick(R.id.visitor_login_tv)
    public void visitorLogin() {
        requestVisitorLogin();
    }

    @OnClick(R.id.login_bt)
    public void loginBtn() {
        doLogin();
    }

    /**
     * 清空输入框
     */
    @OnClick(R.id.clear_username_iv)
    public void clear() {
        loginUserNameEt.setText("");
    }

    /**
     * 注册
     */

    @OnClick(R.id.register_tv)
    public void register() {
        startActivity(new Intent(this, RegisterPhoneActivity.class));
    }

    /**
     * 忘记密码
     */

    @OnClick(R.id.forget_tv)
    public void forget() {
        startActivity(new Intent(this, ForgetPwdUserNameActivity.class));
    }

    /**
     * 游客登陆
     */
    private void requestVisitorLogin() {
        // Sends only the app-wide platform, version and device id as URL parameters, with a null
        // body. LoginResponseListener handles the reply.
        Map<String, String> params = new HashMap<>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        String url = UrlBuilder.getUrl("/api/v1/user/login/vistor", params);
        Logger.d("LoginActivity", url);
        HttpRequests.sendJsonObjectRequest(this, url, null, new LoginResponseListener(this), new LoginSilentErrorListener(this));
    }


    /**
     * 初始化sharesdk
     */
    private void initShareSdk(Context context) {
        ShareSDK.initSDK(context);
    }

    /**
     * 授权第三方登陆
     */
    private void authorizePlatform(Platform platform) {
        // A null platform is ignored. Otherwise the activity becomes its listener, so the profile
        // request below reports back through onComplete, onError or onCancel with
        // ACTION_USER_INFOR.
        if (platform != null) {
            platform.setPlatformActionListener(this);
            platform.SSOSetting(false);
            //获取用户资料
            platform.showUser(null);
        }
    }

    private void loginThirdQq() {
        // With no openId no request is sent. loginThirdWeixin calls the same endpoint with the
        // same parameters and differs only in the listeners that receive the reply.
        if (!TextUtils.isEmpty(openId)) {
            Map<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("openId", openId);
            String url = UrlBuilder.getUrl("/api/v1/user/login/third", params);
            Logger.d("LoginActivity", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new LoginRegisterResponseListener(this), new LoginRetryErrorListener(this));
        }
    }

    private void loginThirdWeixin() {
        if (!TextUtils.isEmpty(openId)) {
            Map<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("openId", openId);
            String url = UrlBuilder.getUrl("/api/v1/user/login/third", params);
            Logger.d("LoginActivity", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new LoginVerifyResponseListener(this), new LoginVisitorErrorListener(this));
        }
    }


    /**
     * qq注册
     */
    final void registerQqUser() {
        Logger.d("canshu", openId + "--" + nickName + "--" + headIcon);
        // All three profile values must be non-empty, or nothing is sent. The nickname is
        // URL-encoded as UTF-8 before it is added, so "Book Fan" becomes "Book+Fan". The id and
        // icon are added unchanged.
        if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(headIcon)) {
            String nickNamee = "";
            try {
                nickNamee = URLEncoder.encode(nickName, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("openId", openId);
            params.put("nickName", nickNamee);
            params.put("headSculpture", headIcon);
            String url = UrlBuilder.getUrl("/api/v1/reg/qq", params);
            Logger.d("LoginActivity", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new LoginSuccessListener(this), new LoginErrorListener(this));
        }
    }

    /**
     * 微信注册
     */
    final void registerWeixinUser() {
        Logger.d("canshu", openId + "--" + nickName + "--" + headIcon);
        // Same checks and nickname encoding as registerQqUser. Only the path and the listeners
        // differ.
        if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(headIcon)) {
            String nickNamee = "";
            try {
                nickNamee = URLEncoder.encode(nickName, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Map<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("openId", openId);
            params.put("nickName", nickNamee);
            params.put("headSculpture", headIcon);
            String url = UrlBuilder.getUrl("/api/v1/reg/wx", params);
            Logger.d("LoginActivity", url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new LoginResponseHandler(this), new LoginRequestErrorListener(this));
        }
    }

    private void doLogin() {
        final String userName = loginUserNameEt.getText().toString();
        final String pwd = loginPwdEt.getText().toString();
        // Both fields must be non-empty. When both are empty, only the user-name toast appears,
        // because that branch is tested first.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd)) {
            // Here the parameters, including the password, go in a form body and the url carries
            // none. The name and password typed in are also handed to the success listener.
            Map<String, String> params = new HashMap<>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userName", userName);
            params.put("userPwd", pwd);
            String url = UrlBuilder.getUrl("/api/v1/user/login", null);
            showProgressDialog();
            HttpRequests.sendFormRequest(this, url, params, new LoginCredentialsResponseListener(this, userName, pwd), new LoginAutoErrorListener(this));
        } else if (TextUtils.isEmpty(userName)) {
            ToastUtils.showLong(this, "请输入用户名！");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showLong(this, "请输入密码！");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        app = BookShareApp.getInstance();
        BookShareApp.getInstance().addActivity(this);
        // The handler uses the looper of the thread that runs onCreate, which is the main thread.
        // So handleMessage can show toasts no matter which thread the ShareSDK callbacks use.
        handler = new Handler(this);
        // ShareSDK is initialized here, before the QQ and WeChat buttons can call getPlatform.
        initShareSdk(this);
        // Fills in the login name saved in shared preferences, if one exists.
        if (!TextUtils.isEmpty(app.getSharedPreLoginName())) {
            loginUserNameEt.setText(app.getSharedPreLoginName());
        }
    }


    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // 如果操作成功
        if (action == Platform.ACTION_USER_INFOR) {
            // Only the user-info action is passed on. The platform name and profile map are packed
            // into an Object[] in that order, and handleMessage unpacks them in the same order.
            Message msg = new Message();
            msg.what = MSG_SUCCESS;
            msg.obj = new Object[]{platform.getName(), res};
            handler.sendMessage(msg);
            dismissProgressDialog();
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (action == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_ERROR);
            dismissProgressDialog();
        }
        // The stack trace is printed for every action, not only the user-info request.
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if (i == Platform.ACTION_USER_INFOR) {
            handler.sendEmptyMessage(MSG_CANCEL);
            dismissProgressDialog();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SUCCESS: {
                Toast.makeText(this, "授权成功，正在跳转登录操作…", Toast.LENGTH_SHORT).show();
                Object[] objs = (Object[]) msg.obj;
                String platform_name = (String) objs[0];
                HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                System.out.println("用户资料: " + res);
                String nickname = (res.get("nickname")).toString();
                // Must run before platform.getDb() below, because nothing else assigns the field.
                setPlatform(platform_name);
                PlatformDb db = platform.getDb();
                //通过DB获取各种数据
                String token = db.getToken();
                // These three reads fill the fields that loginThirdQq, loginThirdWeixin and the
                // register methods depend on.
                headIcon = db.getUserIcon();
                openId = db.getUserId();
                nickName = db.getUserName();
                Logger.d("LoginActivity", platform_name + "****");
                // Only an exact "QQ" takes the QQ path. Any other platform name goes to the WeChat
                // login.
                if (platform_name.equals("QQ")) {
                    loginThirdQq();
                } else {
                    loginThirdWeixin();
                }
            }
            break;
            case MSG_ERROR: {
                Toast.makeText(this, "授权操作遇到错误，请阅读Logcat输出; \n 如微信登录，需要微信客户端", Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_CANCEL: {
                Toast.makeText(this, "授权操作已取消", Toast.LENGTH_SHORT).show();
            }
            break;
        }
        // Returning false lets the Handler also run its own handleMessage. A plain Handler built
        // with a callback does nothing there.
        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press, with repeat count 0, exits through BookShareApp and is consumed.
        // Repeat events from holding the key get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            BookShareApp.getInstance().exit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * 设置分享平台
     */
    public void setPlatform(String name) {
        platform = ShareSDK.getPlatform(name);
    }

    public void loginHx(final String userName, final String password) {
        // Signs in to the EMChatManager chat service with the given credentials and passes the
        // result to ChatLoginCallback.
        EMChatManager.getInstance().login(userName, password, new ChatLoginCallback(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page end is recorded before the session pause, the reverse of the order in onResume.
        // The page name must match the one passed to onPageStart.
        MobclickAgent.onPageEnd("LoginActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LoginActivity");
        MobclickAgent.onResume(this);
    }
}
