/*
 * Shows the signed-in user's profile screen: avatar, nickname, id, description, four book counters
 * and a list of menu rows. onCreate sets up the title and logout button, creates the DataCache,
 * and calls loadProfile. loadProfile fills the views from a cached "profile" JSON entry, or falls
 * back to requestProfile, which sends a request to the profile endpoint through the success and
 * error listener classes. Most click handlers open another activity, but several first compare the
 * user id with "3" and show a login dialog instead. Returning with RESULT_OK from the detail or
 * password screen triggers a fresh request.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.cache.DataCache;
import cn.dalrorix.bookshare.model.ProfileResponse;
import cn.dalrorix.bookshare.model.ResponseStatus;
import cn.dalrorix.bookshare.util.AlertDialogBuilder;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.JsonUtils;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONObject;

public class ProfileActivity extends BaseActivity {
	/**
	 * Each id here must match the one ProfileActivity$$ViewBinder looks up. The fields are
	 * package-private so that binder, in the same package, can assign them directly.
	 */
	@Bind(R.id.profile_title_left)
	ImageView titleLeft;
	@Bind(R.id.profile_title_center)
	TextView titleCenter;

	@Bind(R.id.profile_user_head_iv)
	ImageView userHeadIv;//用户头像
	@Bind(R.id.profile_user_nickname_tv)
	TextView nickNameTv;//用户昵称
	@Bind(R.id.profile_user_bookshare_number_tv)
	TextView userIdTv;//用户多近借书号
	@Bind(R.id.profile_user_desc_tv)
	TextView userDescTv;//用户简介
	@Bind(R.id.profile_share_num_tv)
	TextView shareNumTv;//分享多少本
	@Bind(R.id.profile_out_num_tv)
	TextView outNumTv;//借出多少本
	@Bind(R.id.profile_collect_num_tv)
	TextView collectNumTv;//收藏多少本
	@Bind(R.id.profile_in_num_tv)
	TextView inNumTv;//借入多少本

	@Bind(R.id.profile_setting_layout)
	RelativeLayout profileSettingLayout;//设置
	@Bind(R.id.profile_change_pwd_layout)
	RelativeLayout profileModifyPwdLayout;//修改密码
	@Bind(R.id.profile_help_feedback_layout)
	RelativeLayout profileFeedbackLayout;//意见-帮助-反馈
	@Bind(R.id.profile_user_detail_layout)
	RelativeLayout userProfileDetailLayout;//用户个人信息

	@Bind(R.id.btn_profile_exit)
	Button btnLogout;//退出登录
	@Bind(R.id.swipyrefreshlayout)
	SwipyRefreshLayout swipyRefreshLayout;

	@Bind(R.id.share_layout)
	LinearLayout shareLayout;
	@Bind(R.id.in_layout)
	LinearLayout inLayout;
	@Bind(R.id.out_layout)
	LinearLayout outLayout;
	@Bind(R.id.collect_layout)
	LinearLayout collectLayout;


	/**
	 * Created in onCreate before loadProfile runs; loadProfile reads from it under the key
	 * "profile".
	 */
	DataCache dataCache;

	/**
	 * Holds the profile parsed by loadProfile. showShare reads every share title, link, text and
	 * image from this object.
	 */
	ProfileResponse profileResponse;

	// 从缓存读取个人信息，无缓存时向服务器请求
	final void loadProfile() {
		// A null result means there is no cached entry, and control then passes to the network
		// request instead of parsing.
		JSONObject jsonObject = dataCache.getAsJSONObject("profile");
		if (jsonObject == null) {
			requestProfile();
		} else {
			// The cached JSON is turned back into a string so JsonUtils can map it onto
			// ProfileResponse.
			profileResponse = JsonUtils.getObject(jsonObject.toString(), ProfileResponse.class);
			ResponseStatus responseStatus = profileResponse.getStatus();
			// Only a status code of 200 fills the views. Any other code shows the status message
			// in a long toast and logs it, leaving the views as laid out.
			if (responseStatus.getCode() == 200) {
				// The default head drawable covers loading, a missing URI and failure alike.
				// RGB_565 halves memory per pixel compared with ARGB_8888, and
				// RoundedBitmapDisplayer(20) rounds the corners with a radius of 20 pixels.
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.showImageOnLoading(R.drawable.default_profile_head)
						.showImageForEmptyUri(R.drawable.default_profile_head)
						.showImageOnFail(R.drawable.default_profile_head)
						.cacheInMemory(true)
						.cacheOnDisc(true)
						.considerExifParams(true)
						.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
						.bitmapConfig(Bitmap.Config.RGB_565)
						.resetViewBeforeLoading(true)
						.displayer(new RoundedBitmapDisplayer(20))
						.build();
				// Images are cached in memory and on disk, so reopening the screen with the same
				// head URL can skip the download.
				ImageLoader.getInstance().displayImage(profileResponse.getUser().getHeadSculpture(), userHeadIv, options);

				nickNameTv.setText(profileResponse.getUser().getNickName());
				// The id is not set as raw text; it is formatted into the user_bookshare_id string
				// resource through getString's format argument.
				userIdTv.setText(getString(R.string.user_bookshare_id, profileResponse.getUser().getShowId()));
				userDescTv.setText(profileResponse.getUser().getUserDesc());
				shareNumTv.setText(profileResponse.getShareNum());
				outNumTv.setText(profileResponse.getOutNum());
				collectNumTv.setText(profileResponse.getCollectNum());
				inNumTv.setText(profileResponse.getInNum());
			} else {
				ToastUtils.showLong(this, responseStatus.getMessage());
				Logger.d("ProfileActivity", responseStatus.getMessage());
			}
		}
	}

	final void requestProfile() {

		// An empty or null user id ends the method before any dialog is shown or request is sent.
		String userId = BookShareApp.getInstance().getUserId_2();
		if (TextUtils.isEmpty(userId)) {
			return;
		}

		// The four query parameters come from app-wide values on BookShareApp plus the current
		// user id, and UrlBuilder combines them with the API path.
		HashMap<String, String> map = new HashMap<>();
		map.put("platform", BookShareApp.getInstance().platform);
		map.put("ver", BookShareApp.getInstance().versionName);
		map.put("deviceid", BookShareApp.getInstance().deviceId);
		map.put("userId", userId);

		String url = UrlBuilder.getUrl("/api/v1/user/index", map);

		Logger.d("ProfileActivity", url);

		// The progress dialog is opened before the request is queued, and the request takes this
		// activity together with the success and error listener instances.
		showProgressDialog();
		HttpRequests.sendJsonObjectRequest(this, url, null, new ProfileSuccessListener(this), new ProfileErrorListener(this));
	}

	/**
	 * Request code 1000 is the one onActivityResult watches, so a RESULT_OK return from the detail
	 * screen reloads the profile.
	 */
	@OnClick(R.id.profile_user_detail_layout)
	public void profileDetail() {
		String userId = BookShareApp.getInstance().getUserId_2();
		if ("3".equals(userId)) {
			showAlertDialog();
		} else {
			Intent intent = new Intent();
			intent.setClass(this, ProfileDetailActivity.class);
			startActivityForResult(intent, 1000);
		}
	}

	/**
	 * Uses startActivity rather than startActivityForResult, so coming back from settings never
	 * triggers a reload.
	 */
	@OnClick(R.id.profile_setting_layout)
	public void setting() {
		String userId = BookShareApp.getInstance().getUserId_2();
		if ("3".equals(userId)) {
			showAlertDialog();
		} else {
			Intent intent = new Intent();
			intent.setClass(this, SettingActivity.class);
			startActivity(intent);
		}
	}

	/**
	 * Request code 2000 likewise leads to a fresh profile request after a RESULT_OK return.
	 */
	@OnClick(R.id.profile_change_pwd_layout)
	public void modifyPwd() {
		String userId = BookShareApp.getInstance().getUserId_2();
		if ("3".equals(userId)) {
			showAlertDialog();
		} else {
			Intent intent = new Intent();
			intent.setClass(this, ModifyPwdActivity.class);
			startActivityForResult(intent, 2000);
		}
	}

	@OnClick(R.id.profile_help_feedback_layout)
	public void help() {
		Intent intent = new Intent();
		intent.setClass(this, HelpNewActivity.class);
		startActivity(intent);
	}

	/**
	 * Opens the login screen and finishes this activity, so pressing back from login does not come
	 * back here.
	 */
	@OnClick(R.id.btn_profile_exit)
	public void logout() {
		Intent intent = new Intent();
		intent.setClass(this, LoginActivity.class);
		startActivity(intent);
		this.finish();
	}

	@OnClick(R.id.profile_title_left)
	public void back() {
		this.finish();
	}

	@OnClick(R.id.profile_button_share)
	public void share() {
		showShare();
	}

	@OnClick(R.id.profile_ll_abut)
	public void about() {
		Intent intent = new Intent();
		intent.setClass(this, AboutActivity.class);
		startActivity(intent);
	}

	// 分享功能
	public void showShare() {

		// The SDK is initialised with this context before OnekeyShare is built. Title, title link,
		// text, link, site link and image all come from profileResponse's share data.
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// 标题
		oks.setTitle(profileResponse.getShare().getShareTitle());
		// 标题的网络链接
		oks.setTitleUrl(profileResponse.getShare().getShareUrl());
		// 分享文本
		oks.setText(profileResponse.getShare().getShareInfo());
		// 以对话框形式显示
		oks.setDialogMode();

		// 分享链接
		oks.setUrl(profileResponse.getShare().getShareUrl());
		// 网站名称
		oks.setSite("多近借书");
		// 网站地址
		oks.setSiteUrl(profileResponse.getShare().getShareUrl());

		oks.setImageUrl(profileResponse.getShare().getSharePic());

		// 显示分享界面
		oks.show(this);
		dismissProgressDialog();
	}

	public void showAlertDialog() {
		AlertDialogBuilder builder = new AlertDialogBuilder(this);
		builder.setMessage("您需要先登录");
		// The cancel label goes on the positive button and the login label on the negative one,
		// and each listener is given this activity.
		builder.setPositiveButton("取消", new CancelClickListener2(this));
		builder.setNegativeButton("登录", new LoginClickListener2(this));
		builder.create().show();
	}

	/**
	 * This handler and the next three open the same ProfileBooksActivity behind the same user-id
	 * check. Only the title and API path passed as extras differ, for example
	 * "/api/v1/book/list/share" here and "/api/v1/book/list/in" for borrowed books.
	 */
	@OnClick(R.id.share_layout)
	public void shareLayout() {
		String userId = BookShareApp.getInstance().getUserId_2();
		if ("3".equals(userId)) {
			showAlertDialog();
		} else {
			Intent intent = new Intent();
			intent.setClass(this, ProfileBooksActivity.class);
			intent.putExtra("profileTitle", "分享图书");
			intent.putExtra("profileUrl", "/api/v1/book/list/share");
			startActivity(intent);
		}
	}

	@OnClick(R.id.in_layout)
	public void inLayout() {
		String userId = BookShareApp.getInstance().getUserId_2();
		if ("3".equals(userId)) {
			showAlertDialog();
		} else {
			Intent intent = new Intent();
			intent.setClass(this, ProfileBooksActivity.class);
			intent.putExtra("profileTitle", "借入图书");
			intent.putExtra("profileUrl", "/api/v1/book/list/in");
			startActivity(intent);
		}
	}

	@OnClick(R.id.out_layout)
	public void outLayout() {
		String userId = BookShareApp.getInstance().getUserId_2();
		if ("3".equals(userId)) {
			showAlertDialog();
		} else {
			Intent intent = new Intent();
			intent.setClass(this, ProfileBooksActivity.class);
			intent.putExtra("profileTitle", "借出图书");
			intent.putExtra("profileUrl", "/api/v1/book/list/out");
			startActivity(intent);
		}
	}

	@OnClick(R.id.collect_layout)
	public void collectLayout() {

		String userId = BookShareApp.getInstance().getUserId_2();
		if ("3".equals(userId)) {
			showAlertDialog();
		} else {
			Intent intent = new Intent();
			intent.setClass(this, ProfileBooksActivity.class);
			intent.putExtra("profileTitle", "收藏图书");
			intent.putExtra("profileUrl", "/api/v1/book/list/collect");
			startActivity(intent);
		}
	}

	/**
	 * Both watched request codes lead to the same network request, which skips the cache.
	 * Cancelled results and any other request codes are ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK && requestCode == 1000) {
			requestProfile();
		}

		if (resultCode == RESULT_OK && requestCode == 2000) {
			requestProfile();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);
		BookShareApp.getInstance().addActivity(this);

		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.icon_back);
		titleCenter.setVisibility(View.VISIBLE);
		titleCenter.setText("我");

		// Uses the same "3" comparison as the click handlers to decide the button label. Unlike
		// them, it calls equals on the returned id itself.
		if (BookShareApp.getInstance().getUserId_2().equals("3")) {
			btnLogout.setText("注册/登录");
		} else {
			btnLogout.setText("退出登录");
		}
		// Has to be assigned before loadProfile below, which reads the cache straight away.
		dataCache = DataCache.get(this);

		swipyRefreshLayout.setOnRefreshListener(new ProfileRefreshListener(this));

		loadProfile();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The page name matches the one passed to onPageStart in onResume, so each visible period
		// is recorded as a start and end of the same page.
		MobclickAgent.onPageEnd("ProfileActivity");
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ProfileActivity");
	}
}
