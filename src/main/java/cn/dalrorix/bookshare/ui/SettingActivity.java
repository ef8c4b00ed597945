/*
 * Settings screen with one slide switch for system messages. onCreate sets up the title bar, sets
 * the switch from the app's stored status ("1" on, "0" off), and registers SettingSwitchListener
 * on the switch. updateSysMsgStatus sends the chosen flag to the server along with the platform,
 * version, device id and user id. It shows a progress dialog first, and the reply goes to
 * SettingResponseListener or SettingErrorListener. onResume and onPause report this page to Umeng.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.ui.slideswitch.SlideSwitch;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity {
	
	@Bind(R.id.title_left)
	ImageView titleLeft;
	@Bind(R.id.title_center)
	TextView titleCenter;
	@Bind(R.id.switch_btn)
	SlideSwitch switch_btn;
	/** type: 0，关闭 1：打开  */
	final void updateSysMsgStatus(String type) {
		String userId = BookShareApp.getInstance().getUserId_2();
		Map<String, String> paramsMap = new HashMap<String, String>();
		paramsMap.put("platform", BookShareApp.getInstance().platform);
		paramsMap.put("ver",  BookShareApp.getInstance().versionName);
		paramsMap.put("deviceid",  BookShareApp.getInstance().deviceId);
		paramsMap.put("userId", userId);
		// The type string is passed into sysmsgFlag without any check, so callers must send "0" or
		// "1".
		paramsMap.put("sysmsgFlag", type);
		String url = UrlBuilder.getUrl("/api/v1/user/sysmsg", paramsMap);
		Logger.d("SettingActivity", url);
		// Shown before the request is queued, so it is up for the whole round trip.
		showProgressDialog();
		HttpRequests.sendJsonObjectRequest(this, url, null, new SettingResponseListener(this), new SettingErrorListener(this));
	}
	
	
	@OnClick(R.id.title_left)
	public void back()
	{
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		BookShareApp.getInstance().addActivity(this);

		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.icon_back);
		titleCenter.setVisibility(View.VISIBLE);
		titleCenter.setText("设置");
		
		// An empty stored status leaves the switch as the layout sets it. So does any value other
		// than "1" or "0".
		if(!TextUtils.isEmpty(BookShareApp.getInstance().getSysMsgStatus()))
		{
			if("1".equals(BookShareApp.getInstance().getSysMsgStatus()))
			{
				switch_btn.setState(true);
			}
			else if("0".equals(BookShareApp.getInstance().getSysMsgStatus()))
			{
				switch_btn.setState(false);
			}
		}
		
		switch_btn.setSlideListener(new SettingSwitchListener(this));
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onPageEnd here pairs with onPageStart in onResume to time each visit to this screen.
		MobclickAgent.onPageEnd("SettingActivity");
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SettingActivity");
		MobclickAgent.onResume(this);
	}
}
