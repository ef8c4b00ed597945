/*
 * Shows users near the current user, fetched from the nearby-user endpoint, with the page number
 * and user list held on the activity. onCreate configures the title bar, registers a refresh
 * listener that receives this activity and starts the first load; loadNearbyUsers sends the
 * request only when a user id exists and passes the outcome to listener classes. resultChanged
 * records whether a result with request code 11 came back as RESULT_OK. Both the title back button
 * and the hardware back key finish with RESULT_OK and that flag in the extra "flag".
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.NearbyUser;
import cn.dalrorix.bookshare.model.NearbyUserResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NearbyUserActivity extends BaseActivity {

	/**
	 * Although named titleLeft, this field binds the title_right view, which onCreate makes the
	 * back button.
	 */
	@Bind(R.id.title_right)
	ImageView titleLeft;
	@Bind(R.id.title_center)
	TextView titleCenter;
	@Bind(R.id.listview2)
	ListView mListView;
	@Bind(R.id.swipyrefreshlayout)
	SwipyRefreshLayout swipyRefreshLayout;
	/**
	 * Not assigned anywhere in this class.
	 */
	NearbyUserActivity$FriendsListAdapter adapter;
	NearbyUserResponse response;
	/**
	 * Becomes true at most once per instance and is never reset, so a single matching result is
	 * still reported on exit.
	 */
	public boolean resultChanged = false;
	int page = 1;
	/**
	 * Read directly by the adapter on every call; unlike the book screen, this list is not cleared
	 * before the first load.
	 */
	List<NearbyUser> users = new ArrayList<NearbyUser>();

	@OnClick(R.id.title_right)
	public void back() {
		Intent data = new Intent();
		// The result code is RESULT_OK even when nothing changed, so only the boolean extra tells
		// the caller whether anything did.
		data.putExtra(("flag"), resultChanged);
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both conditions must hold: for example, requestCode 11 with RESULT_CANCELED leaves the
		// flag false.
		if (resultCode == RESULT_OK) {
			if (requestCode == 11) {
				this.resultChanged = true;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friends);
		BookShareApp.getInstance().addActivity(this);
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.err_back);
		titleCenter.setVisibility(View.VISIBLE);
		titleCenter.setText("附近书友");
		swipyRefreshLayout.setOnRefreshListener(new UserRefreshListener(this));
		loadNearbyUsers();
	}

	final void loadNearbyUsers() {
		String userid = BookShareApp.getInstance().getUserId_2();
		if (!TextUtils.isEmpty(userid)) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", BookShareApp.getInstance().platform);
			params.put("ver", BookShareApp.getInstance().versionName);
			params.put("deviceid", BookShareApp.getInstance().deviceId);
			params.put("userId", userid);
			params.put("page", String.valueOf(page));
			// The same fixed page size of 20 as the book screen, but no latitude or longitude is
			// sent.
			params.put("page.size", String.valueOf(20));
			String url = UrlBuilder.getUrl("/api/v1/user/nearby", params);
			Logger.d("SearchActivity", url);
			showProgressDialog();
			HttpRequests.sendJsonObjectRequest(this, url, null, new NearbyUserResponseListener(this),
					new NearbyUserErrorListener(this));
		}
	}

	/**
	 * Only the initial back press, with repeat count 0, takes this path: it returns the same
	 * result as back() and consumes the event. Repeated presses and other keys go to the default
	 * handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			Intent data = new Intent();
			data.putExtra(("flag"), resultChanged);
			setResult(RESULT_OK, data);
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
