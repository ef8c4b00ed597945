/*
 * Shows and edits the signed-in user's profile. onCreate fetches the current data through
 * loadUserInfo, and ResponseListener fills the editable fields. complete compares those fields
 * with the stored response and either finishes or sends one update request. A new head picture
 * goes its own way: icon opens a picker with request code 3, and onActivityResult previews the
 * file and posts message 1, so the handler calls uploadHeadPicture. The uploader then calls
 * onUploadDone, which posts message 2, and its JSON result becomes a toast.
 */
package cn.dalrorix.bookshare.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.BaseResponse;
import cn.dalrorix.bookshare.model.ProfileDetailResponse;
import cn.dalrorix.bookshare.util.FileUploader;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.StringUtil;
import cn.dalrorix.bookshare.util.UploadListener;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ProfileDetailActivity extends BaseActivity implements UploadListener{

    @Bind(R.id.title_left) ImageView titleLeft;
    @Bind(R.id.title_center) TextView titleCenter;
    @Bind(R.id.title_right) TextView titleRight;
    @Bind(R.id.profile_icon) ImageView headViewIv;
    @Bind(R.id.nick_name_et) EditText nickNameEt;
    @Bind(R.id.user_id_tv) TextView userIdTv;
    @Bind(R.id.user_desc_et) EditText userDescEt;
    @Bind(R.id.school_et) EditText schoolEt;
    @Bind(R.id.school_class_et) EditText schoolClassEt;
    @Bind(R.id.company_et) EditText companyEt;
    @Bind(R.id.profile_detail_icon_layout) RelativeLayout iconLayout;

    /**
     * Used only for the head picture upload; loading and updating use showProgressDialog and
     * dismissProgressDialog instead. It is created in onCreate, which must happen before any
     * upload is triggered.
     */
    private ProgressDialog progressDialog;
    private Handler messageHandler = new MessageHandler(this);
    /**
     * Set in onActivityResult from the picker's photo_path extra and read by uploadHeadPicture.
     * The upload is only started when it is non-null.
     */
    private String photoPath = null;
    private String uploadUrl;

    /**
     * Last parsed user info response, kept even when it reports failure. complete compares the
     * edited fields against it.
     */
    ProfileDetailResponse profileResponse;

    /**
     * 上传头像
     */
    final void uploadHeadPicture() {
        progressDialog.setMessage("正在上传文件...");
        String userId = BookShareApp.getInstance().getUserId_2();
        progressDialog.show();
        FileUploader instance = FileUploader.getInstance();
        // Registers this activity as the uploader's listener before starting, so onUploadDone
        // receives the result. The file goes up as the headSculpture part with the same platform,
        // version, device and user id fields the other requests send.
        instance.setOnUploadProcessListener(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        instance.uploadFile(photoPath, "headSculpture", uploadUrl, params);
    }

    private void loadUserInfo(){
        String userId = BookShareApp.getInstance().getUserId_2();
        // With no stored user id no request is made, the fields stay empty and profileResponse
        // stays null, so complete just closes the screen.
        if(!TextUtils.isEmpty(userId)){
            Map<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            String url = UrlBuilder.getUrl("/api/v1/user/info", params);
            Logger.d(getClass().getSimpleName(), url);
            showProgressDialog();
            HttpRequests.sendJsonObjectRequest(this, url, null, new ResponseListener(), new ErrorListener());
        }
    }

    private void updateUserInfo() {
        String userId = BookShareApp.getInstance().getUserId_2();
        String userDesc = "";
        String schoolClass = "";
        String nickName = "";
        String school = "";
        String company = "";
        userDesc = userDescEt.getText().toString();
        nickName = nickNameEt.getText().toString();
        school = schoolEt.getText().toString();
        schoolClass = schoolClassEt.getText().toString();
        company = companyEt.getText().toString();
        // Each value is percent-encoded as UTF-8 before it goes into the query parameters. For
        // example, "a b" becomes "a+b", and each Chinese character becomes three %XX bytes. Every
        // Java platform supports UTF-8, so the catch is not expected to run.
        try {
            userDesc = URLEncoder.encode(userDesc, "utf-8");
            nickName = URLEncoder.encode(nickName, "utf-8");
            school = URLEncoder.encode(school, "utf-8");
            schoolClass = URLEncoder.encode(schoolClass, "utf-8");
            company = URLEncoder.encode(company, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", BookShareApp.getInstance().platform);
        params.put("ver", BookShareApp.getInstance().versionName);
        params.put("deviceid", BookShareApp.getInstance().deviceId);
        params.put("userId", userId);
        params.put("nickName", nickName);
        params.put("userDesc", userDesc);
        params.put("company", company);
        params.put("school", school);
        params.put("schoolClass", schoolClass);
        String url = UrlBuilder.getUrl("/api/v1/user/infoUpdate", params);
        Logger.d(getClass().getSimpleName(), url);
        showProgressDialog();
        // On success the listener sets RESULT_OK and finishes, which makes ProfileFragment reload
        // its profile for request code 1000.
        HttpRequests.sendJsonObjectRequest(this, url, null,
                new UpdateUserInfoResponseListener(), new UpdateUserInfoErrorListener());
    }

    /**
     * 返回
     */
    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    /**
     * 完成
     */
    @OnClick(R.id.title_right)
    public void complete() {
        // There is nothing to compare before the load response arrives, or when it carried no
        // user, so the screen closes without saving.
        if(profileResponse == null || profileResponse.getUser() == null){
            finish();
            return;
        }
        // removeNulls is applied the same way ResponseListener applied it when filling the fields,
        // so an untouched field compares equal. If all five match, the screen closes with no
        // request; any single change sends the whole set through updateUserInfo.
        if(StringUtil.removeNulls(profileResponse.getUser().getNickName()).equals(nickNameEt.getText().toString())
            && StringUtil.removeNulls(profileResponse.getUser().getUserDesc()).equals(userDescEt.getText().toString())
            && StringUtil.removeNulls(profileResponse.getSchool()).equals(schoolEt.getText().toString())
            && StringUtil.removeNulls(profileResponse.getSchoolClass()).equals(schoolClassEt.getText().toString())
            && StringUtil.removeNulls(profileResponse.getCompany()).equals(companyEt.getText().toString())){
            finish();
        }else{
            updateUserInfo();
        }
    }

    /**
     * 头像
     */
    @OnClick(R.id.profile_detail_icon_layout)
    public void icon() {
        Intent intent = new Intent();
        intent.setClass(this, SelectPicActivity.class);
        // Request code 3 is the one onActivityResult checks to accept the picked photo.
        startActivityForResult(intent, 3);
        overridePendingTransition(R.anim.abc_fade_in, 0);
    }

    @Override
    public void initUpload(int fileSize) {

    }

    @Override
    public void onUploadProcess(int uploadSize) {

    }

    @Override
    public void onUploadDone(int responseCode, String message) {
        // The dialog closes here, and the uploader's message string travels as msg.obj in message
        // 2. The handler parses it as a BaseResponse and shows a success or error toast.
        progressDialog.dismiss();
        Message msg = Message.obtain();
        msg.what = 2;
        msg.arg1 = responseCode;
        msg.obj = message;
        messageHandler.sendMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker request is handled; cancelling leaves photoPath
        // and the shown picture unchanged.
        if (resultCode == RESULT_OK && requestCode == 3) {
            photoPath = data.getStringExtra("photo_path");
            Log.i(getClass().getSimpleName(),"最终选择的图片="+photoPath);
            BitmapFactory.Options opts=new BitmapFactory.Options();
            // inSampleSize 2 keeps every second pixel in each direction, so a 2000x1500 photo is
            // previewed at 1000x750 with a quarter of the memory. The full file at photoPath is
            // what gets uploaded.
            opts.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath, opts);
            headViewIv.setImageBitmap(bitmap);
            if(photoPath != null){
                messageHandler.sendEmptyMessage(1);
            }else{
                Toast.makeText(ProfileDetailActivity.this, "上传的文件路径出错", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile_detail);
        BookShareApp.getInstance().addActivity(this);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.ic_back);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("编辑资料");
        // Must exist before any upload is triggered, because uploadHeadPicture and onUploadDone
        // call it directly.
        progressDialog = new ProgressDialog(this);
        uploadUrl = "http://share.example/api/v1/user/hs";
        loadUserInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end and pause are reported to the analytics agent here, paired with the start and
        // resume calls in onResume.
        MobclickAgent.onPageEnd("ProfileDetailActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ProfileDetailActivity");
        MobclickAgent.onResume(this);
    }

    /**
     * Static nested, so it keeps no implicit reference to the activity. The activity is given to
     * the WeakHandler base and handed back as ref for each message.
     */
    private static class MessageHandler extends WeakHandler<ProfileDetailActivity> {

        public MessageHandler(ProfileDetailActivity ref) {
            super(ref);
        }

        @Override
        protected void handleMessage(ProfileDetailActivity ref, Message msg) {
            switch (msg.what) {
                case 1:
                    ref.uploadHeadPicture();
                    break;
                case 2:
                	ref.dismissProgressDialog();
                    // msg.obj is the upload result string from onUploadDone; on failure the toast
                    // shows the server's own message.
                    BaseResponse response = JSON.parseObject((String) msg.obj,BaseResponse.class);
                    if(response.isSuccess()){
                        Toast.makeText(ref, "上传成功", Toast.LENGTH_LONG).show();
                    }else{
                        Toast.makeText(ref, response.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    break;
            }

        }
    }

    private class ResponseListener implements Response.Listener<JSONObject>{

        @Override
        public void onResponse(JSONObject response) {
            dismissProgressDialog();
            // Stored before isSuccess is checked, so a failed response also replaces
            // profileResponse, and complete's null check on getUser covers that case.
            profileResponse = JSON.parseObject(response.toString(), ProfileDetailResponse.class);
            if (profileResponse.isSuccess()) {
                // Without a head picture path the layout's own image stays in place.
                if(!StringUtil.isEmpty(profileResponse.getUser().getHeadSculpturePath())){
                    Glide.with(ProfileDetailActivity.this).load(profileResponse.getUser().getHeadSculpturePath()).into(headViewIv);
                }
                nickNameEt.setText(StringUtil.removeNulls(profileResponse.getUser().getNickName()));
                userIdTv.setText(StringUtil.removeNulls(profileResponse.getUser().getId()));
                userDescEt.setText(StringUtil.removeNulls(profileResponse.getUser().getUserDesc()));
                schoolEt.setText(StringUtil.removeNulls(profileResponse.getSchool()));
                schoolClassEt.setText(StringUtil.removeNulls(profileResponse.getSchoolClass()));
                companyEt.setText(StringUtil.removeNulls(profileResponse.getCompany()));
            } else {
                showMessage(profileResponse.getMessage());
            }
        }
    }

    private class ErrorListener implements Response.ErrorListener{

		@Override
		public void onErrorResponse(VolleyError error) {
			dismissProgressDialog();
			HttpRequests.parseError(ProfileDetailActivity.this, error);
		}

    }

    private class UpdateUserInfoResponseListener implements Response.Listener<JSONObject>{

        @Override
        public void onResponse(JSONObject response) {
            dismissProgressDialog();
            BaseResponse baseResponse = JSON.parseObject(response.toString(), BaseResponse.class);
            // setResult comes before finish so the caller sees RESULT_OK. A failure keeps the
            // screen open with the server message so the user can try again.
            if (baseResponse.isSuccess()) {
                showMessage("修改成功");
                setResult(RESULT_OK);
                finish();

            } else {
                showMessage(baseResponse.getMessage());
            }
        }
    }

    private class UpdateUserInfoErrorListener implements Response.ErrorListener{

        @Override
        public void onErrorResponse(VolleyError error) {
            dismissProgressDialog();
            HttpRequests.parseError(ProfileDetailActivity.this, error);
        }
    }

}
