/*
 * Shows the signed-in user's profile summary and serves as the hub for account actions. The
 * profile is fetched lazily: loadData calls loadProfile only once the view exists and the fragment
 * is visible. onActivityResult fetches it again when the detail or password screens return
 * RESULT_OK. Click handlers open the detail, password, settings, help and about screens, and three
 * of them show a login prompt instead when the stored user id is "3". logout clears stored
 * credentials, signs out of chat and returns to LoginActivity, while showShare builds a share
 * dialog from the loaded response.
 */
package cn.dalrorix.bookshare.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.ProfileResponse;
import cn.dalrorix.bookshare.util.AlertDialogBuilder;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.StringUtil;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ProfileFragment extends LazyFragment {

    @Bind(R.id.title_center) TextView titleCenter;
    @Bind(R.id.title_right) ImageView titleRight;
    @Bind(R.id.user_head_iv) ImageView userHeadIv;
    @Bind(R.id.nick_name_tv) TextView nickNameTv;
    @Bind(R.id.user_id_tv) TextView userIdTv;
    @Bind(R.id.user_desc_tv) TextView userDescTv;
    @Bind(R.id.share_num_tv) TextView shareNumTv;
    @Bind(R.id.out_num_tv) TextView outNumTv;
    @Bind(R.id.collect_num_tv) TextView collectNumTv;
    @Bind(R.id.in_num_tv) TextView inNumTv;
    @Bind(R.id.profile_setting_layout) RelativeLayout profileSettingLayout;
    @Bind(R.id.profile_modify_pwd_layout) RelativeLayout profileModifyPwdLayout;
    @Bind(R.id.profile_feedback_layout) RelativeLayout profileFeedbackLayout;
    @Bind(R.id.user_profile_detail_layout) RelativeLayout userProfileDetailLayout;
    /**
     * Cached in onCreateView, and logout depends on it being set there.
     */
    private BookShareApp bookShareApp;
    /**
     * Set in onCreateView just before its loadData call; until then loadData returns without
     * loading.
     */
    private boolean viewCreated;

    /**
     * Response that showShare reads; sharing does nothing while it or its share block is null.
     */
    ProfileResponse profileResponse;

    private void loadProfile(){
        String userId = BookShareApp.getInstance().getUserId_2();
        // With no stored user id nothing is requested, and the views keep their layout text.
        if(!TextUtils.isEmpty(userId)){
            Map<String, String> params = new HashMap<String, String>();
            params.put("platform", BookShareApp.getInstance().platform);
            params.put("ver", BookShareApp.getInstance().versionName);
            params.put("deviceid", BookShareApp.getInstance().deviceId);
            params.put("userId", userId);
            String url = UrlBuilder.getUrl("/api/v1/user/index", params);
            Logger.d(getClass().getSimpleName(), url);
            showProgressDialog();
            // Success is handled by ProfileFragmentResponseListener, which receives this fragment.
            // Failures go to ErrorListener, which closes the dialog and reports the error.
            HttpRequests.sendJsonObjectRequest(getActivity(), url, null, new ProfileFragmentResponseListener(this), new ErrorListener());
        }
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @OnClick(R.id.about)
    public void about() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), AboutActivity.class);
        startActivity(intent);
    }

    @Override
    protected void loadData() {
        // Overrides LazyFragment's hook and also runs from onCreateView. Loading needs bound views
        // (viewCreated) and a visible fragment (userVisible); otherwise it returns and a later
        // call has to trigger it.
        if (!viewCreated || !userVisible) {
            return;
        }
        loadProfile();
    }

    @OnClick(R.id.profile_feedback_layout)
    public void help() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), HelpActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.logout)
    public void logout() {
        // The stored password, user id and chat credentials are overwritten with empty strings
        // before the chat logout and the database close.
        bookShareApp.setSharedPreLoginPwd("");
        bookShareApp.setUserId("");
        bookShareApp.setHxUserName("");
        bookShareApp.setHxUserPwd("");
        // logoutHx only registers a callback that logs the result, so the navigation below goes
        // ahead without waiting for it.
        logoutHx();
        bookShareApp.closeDB();
        Intent intent = new Intent();
        intent.setClass(getActivity(), LoginActivity.class);
        startActivity(intent);
        // Finishing the host activity takes this screen off the back stack, so Back does not
        // return to the logged-out profile.
        getActivity().finish();
    }

    /**
     * 退出环信
     */
    public void logoutHx(){
        EMChatManager.getInstance().logout(new EMCallBack(){

            @Override
            public void onError(int arg0, String arg1) {
            	Logger.e(getClass().getSimpleName(), "退出环信登录失败");
            }

            @Override
            public void onProgress(int arg0, String arg1) {

            }

            @Override
            public void onSuccess() {
            	Logger.d(getClass().getSimpleName(), "退出环信登录成功");
            }

        });
    }

    @OnClick(R.id.profile_modify_pwd_layout)
    public void modifyPwd() {
        // A stored user id of "3" gets the login prompt instead of the password screen;
        // profileDetail and setting make the same check.
        if("3".equals(BookShareApp.getInstance().getUserId_2())){
            showAlertDialog();
        }else{
            Intent intent = new Intent();
            intent.setClass(getActivity(), ModifyPwdActivity.class);
            // Request code 2000 makes onActivityResult reload the profile when this screen returns
            // RESULT_OK.
            startActivityForResult(intent, 2000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1000 (profile detail) and 2000 (password change) both reload.
        // ProfileDetailActivity returns RESULT_OK only after a successful update, so an unchanged
        // or failed edit triggers no request.
        if (resultCode == getActivity().RESULT_OK && requestCode == 1000) {
            loadProfile();
        }
        if (resultCode == getActivity().RESULT_OK && requestCode == 2000) {
            loadProfile();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // ButterKnife.bind fills the @Bind fields and wires the @OnClick methods through
        // ProfileFragment$$ViewBinder; the fields are null before this line.
        ButterKnife.bind(this, view);
        bookShareApp = BookShareApp.getInstance();
        titleCenter.setText("我");
        titleCenter.setVisibility(View.VISIBLE);
        // viewCreated is set only now, after the views are bound, so the loadData call right after
        // can load if the fragment is already visible.
        viewCreated = true;
        loadData();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The analytics page end here pairs with the page start in onResume.
        MobclickAgent.onPageEnd("ProfileFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ProfileFragment");
    }

    @OnClick(R.id.user_profile_detail_layout)
    public void profileDetail() {
        if("3".equals(BookShareApp.getInstance().getUserId_2())){
            showAlertDialog();
        }else{
            Intent intent = new Intent();
            intent.setClass(getActivity(), ProfileDetailActivity.class);
            startActivityForResult(intent, 1000);
        }
    }

    @OnClick(R.id.profile_setting_layout)
    public void setting() {
        if("3".equals(BookShareApp.getInstance().getUserId_2())){
            showAlertDialog();
        }else{
            Intent intent = new Intent();
            intent.setClass(getActivity(), SettingActivity.class);
            // Started without a result, so returning from settings does not reload the profile.
            startActivity(intent);
        }
    }

    @OnClick(R.id.title_right)
    public void share() {
        showShare();
    }

    private class ResponseListener implements Response.Listener<JSONObject>{

        @Override
        public void onResponse(JSONObject response) {
            dismissProgressDialog();
            profileResponse = JSON.parseObject(response.toString(), ProfileResponse.class);
            if (profileResponse.isSuccess()) {
                //用户名
                if(!StringUtil.isEmpty(profileResponse.getUser().getUserNameLogin())){
                    nickNameTv.setText(StringUtil.removeNulls(profileResponse.getUser().getUserNameLogin()));
                }else if(!StringUtil.isEmpty(profileResponse.getUser().getNickName())){
                    nickNameTv.setText(StringUtil.removeNulls(profileResponse.getUser().getNickName()));
                }else if(!StringUtil.isEmpty(profileResponse.getUser().getMobile())) {
                    nickNameTv.setText(StringUtil.removeNulls(profileResponse.getUser().getMobile()));
                }else if(!StringUtil.isEmpty(profileResponse.getUser().getWeiboId())) {
                    nickNameTv.setText(StringUtil.removeNulls(profileResponse.getUser().getWeiboId()));
                }

                userIdTv.setText("多近编号 : " + profileResponse.getUserId());
                if(!StringUtil.isEmpty(profileResponse.getUser().getHeadSculpturePath())){
                    Glide.with(getActivity()).load(profileResponse.getUser().getHeadSculpturePath()).into(userHeadIv);
                }
                if(!StringUtil.isEmpty(profileResponse.getUser().getNickName())){
                    nickNameTv.setText(StringUtil.removeNulls(profileResponse.getUser().getNickName()));
                }
                if(!StringUtil.isEmpty(profileResponse.getUser().getUserDesc())){
                    userDescTv.setText(StringUtil.removeNulls(profileResponse.getUser().getUserDesc()));
                }
                shareNumTv.setText(StringUtil.removeNulls(profileResponse.getMyBook()));
                outNumTv.setText(StringUtil.removeNulls(profileResponse.getLendOut()));
                collectNumTv.setText(StringUtil.removeNulls(profileResponse.getCollect()));
                inNumTv.setText(StringUtil.removeNulls(profileResponse.getBorrowIn()));
            } else {
                showMessage(profileResponse.getMessage());
            }
        }
    }

    private class ErrorListener implements Response.ErrorListener{

		@Override
		public void onErrorResponse(VolleyError error) {
			dismissProgressDialog();
			HttpRequests.parseError(getActivity(), error);
		}

    }


    public void showAlertDialog() {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
        alertDialogBuilder.setMessage("您需要先登录");
        // The positive button is labelled cancel and only closes the dialog. The negative login
        // button opens LoginActivity and finishes the host activity.
        alertDialogBuilder.setPositiveButton("取消", new android.content.DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alertDialogBuilder.setNegativeButton("登录", new android.content.DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        alertDialogBuilder.create().show();
    }

    public void showShare() {
        // Nothing happens until a profile response with a share block is held, for example before
        // the first load finishes or when the user id was empty.
        if (profileResponse == null || profileResponse.getShare() == null) {
            return;
        }
        ShareSDK.initSDK(getActivity());
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // Title, text, link and image all come from the response's share block. The same share URL
        // serves as the title link, content link and site link.
        oks.setTitle(profileResponse.getShare().getShareTitle());
        oks.setTitleUrl(profileResponse.getShare().getShareUrl());
        oks.setText(profileResponse.getShare().getShareInfo());
        oks.setUrl(profileResponse.getShare().getShareUrl());
        oks.setSite("多近借书");
        oks.setSiteUrl(profileResponse.getShare().getShareUrl());
        oks.setImageUrl(profileResponse.getShare().getSharePic());
        oks.setDialogMode();
        // 启动分享GUI
        oks.show(getActivity());
        dismissProgressDialog();
    }

}
