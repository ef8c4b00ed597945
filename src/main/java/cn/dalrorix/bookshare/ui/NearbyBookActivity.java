/*
 * Shows books near the current user, fetched page by page from the nearby-book endpoint. onCreate
 * sets up the title bar, attaches refresh and item-click listeners that receive this activity,
 * clears the book list and starts the first load. loadNearbyBooks builds the query from
 * application-wide settings, the stored location and the current page, shows a progress dialog and
 * sends the request with response and error listeners that also receive this activity. Analytics
 * page tracking brackets each visible period through onResume and onPause.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.FriendsBooksResponse;
import cn.dalrorix.bookshare.model.NearbyBook;
import cn.dalrorix.bookshare.util.AlertDialogBuilder;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NearbyBookActivity extends BaseActivity {

	/**
	 * Although named titleLeft, this field binds the title_right view; onCreate turns it into the
	 * back button.
	 */
	@Bind(R.id.title_right)
	ImageView titleLeft;
	@Bind(R.id.title_center)
	TextView titleCenter;
	@Bind(R.id.listview)
	ListView mListView;
	@Bind(R.id.swipyrefreshlayout)
	SwipyRefreshLayout swipyRefreshLayout;
	BookAdapter adapter;
	FriendsBooksResponse booksResponse;
	/**
	 * Page number sent with each request, starting at 1; this class only reads it.
	 */
	int page = 1;
	List<NearbyBook> books = new ArrayList<NearbyBook>();
	NearbyBookActivity$ViewHolder holder = null;

	@OnClick(R.id.title_right)
	public void back() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friends_books);
		BookShareApp.getInstance().addActivity(this);
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.err_back);
		titleCenter.setVisibility(View.VISIBLE);
		titleCenter.setText("附近图书");
		swipyRefreshLayout.setOnRefreshListener(new BookRefreshListener(this));
		// The list is emptied before the first load, so the first page starts from no rows.
		books.clear();
		loadNearbyBooks();
		mListView.setOnItemClickListener(new NearbyBookItemClickListener(this));

	}

	/**
	 * Nothing happens when the user id is empty: no dialog appears and no request is sent.
	 * Otherwise the query carries the current page with a fixed page.size of 20, for example
	 * page=1&page.size=20 on the first load, plus the stored latitude and longitude.
	 */
	final void loadNearbyBooks() {
		String userid = BookShareApp.getInstance().getUserId_2();
		if (!TextUtils.isEmpty(userid)) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", BookShareApp.getInstance().platform);
			params.put("ver", BookShareApp.getInstance().versionName);
			params.put("deviceid", BookShareApp.getInstance().deviceId);
			params.put("userId", userid);
			params.put("page", String.valueOf(page));
			params.put("page.size", String.valueOf(20));
			params.put("latitude", BookShareApp.getInstance().getLatitude());
			params.put("longitude", BookShareApp.getInstance().getLongitude());
			String url = UrlBuilder.getUrl("/api/v1/book/nearby", params);
			Logger.d("NearbyBookActivity", url);
			// The dialog is shown before the request is sent and is not dismissed anywhere in this
			// class.
			showProgressDialog();
			HttpRequests.sendJsonObjectRequest(this, url, null, new NearbyBookResponseListener(this),
					new NearbyBookErrorListener(this));
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		// The page end is recorded before the session pause, the reverse of the order in onResume,
		// so page timing stays nested inside the session.
		MobclickAgent.onPageEnd("NearbyActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("NearbyActivity");
		MobclickAgent.onResume(this);
	}

	/**
	 * Builds a login-required prompt whose positive button cancels and whose negative button logs
	 * in, each listener receiving this activity; nothing in this class calls it.
	 */
	public void showAlertDialog() {
		AlertDialogBuilder builder = new AlertDialogBuilder(this);
		builder.setMessage("您需要先登录");
		builder.setPositiveButton("取消", new CancelClickListener(this));
		builder.setNegativeButton("登录", new LoginClickListener(this));
		builder.create().show();
	}
}
