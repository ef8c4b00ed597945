/*
 * Shows one book owned by another user, with its details in a header at the top of a ListView and
 * its comments in the rows below. onCreate reads bookId and destUserId from the starting intent.
 * It inflates the header, finds its views by hand and attaches one listener object per control,
 * each given this activity. It then requests the book detail. Every request method follows the
 * same pattern: check the login user id, build a query with platform, version name, device id and
 * user id, log it, show the progress dialog and send a JSON request. A separate response and error
 * listener pair handles each request. The comments list and page counter are shared with the
 * adapter and with onActivityResult.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.BookComment;
import cn.dalrorix.bookshare.model.FriendsBooksDetailResponse;
import cn.dalrorix.bookshare.util.AlertDialogBuilder;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsBooksDetailActivity extends BaseActivity{
	
	@Bind(R.id.titleLeft)
	ImageView titleLeft;
	
	@Bind(R.id.titleCenter)
	TextView titleCenter;
	
	/**
	 * The header views are not filled by the view binder; onCreate assigns them from headerView,
	 * so they are null until then.
	 */
	ImageView avatarImage;
	ImageView bookCoverImage;
	TextView titleText;
	TextView authorText;
	TextView publisherText;
	TextView descriptionText;
	TextView pagesText;
	TextView priceText;
	TextView isbnText;
	TextView countText;
	TextView ownerText;
	ImageView praiseImage;
	ImageView notPraisedImage;
	ImageView collectImage;
	ImageView moreImage;
	ImageView commentImage;
	RelativeLayout collectLayout;
	RelativeLayout praiseLayout;
	TextView borrowText;
	ImageView shareImage;
	
	@Bind(R.id.swipyRefreshLayout)
	SwipyRefreshLayout swipyRefreshLayout;
	
	@Bind(R.id.mListView)
	ListView mListView;
	private View headerView;
	
	/**
	 * Reads comments through its activity reference, so it always reflects this activity's current
	 * list.
	 */
	FriendsBooksDetailActivity$MyBooksCommentsListAdapter commentsAdapter;

	FriendsBooksDetailResponse bookDetail;
	
	
	/**
	 * The adapter reads this field on every call; clearing it empties what the ListView shows once
	 * it next asks the adapter.
	 */
	List<BookComment> comments = new ArrayList<BookComment>();
	
	/**
	 * Page number sent with each comment request, starting at 1; loadComments never advances it,
	 * and onActivityResult resets it to 1.
	 */
	int page = 1;
	String bookId;
	int totalCount = 0;
	private String destUserId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friends_books_details);
		BookShareApp.getInstance().addActivity(this);
		
		// titleLeft and titleCenter are assigned only by the view binder, and they are read right
		// after setContentView, so binding must already have happened by this point.
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.ic_back_round_s);
		
		titleCenter.setVisibility(View.VISIBLE);
		titleCenter.setText("书籍详情");
		
		Intent intent = getIntent();
		// If the extra is missing, bookId is null and both loadBookDetail and loadComments send
		// nothing.
		bookId = intent.getStringExtra("bookId");
		
		destUserId = intent.getStringExtra("destUserId");

		// The header is added before setAdapter runs at the end of onCreate, so the ListView has
		// it from the start and row 0 of the list is the header, not the first comment.
		headerView = getLayoutInflater().inflate(R.layout.layout_book_detail_header, null);
		mListView.addHeaderView(headerView);

		avatarImage = (ImageView) headerView.findViewById(R.id.avatarImage);
		bookCoverImage = (ImageView) headerView.findViewById(R.id.bookCoverImage);
		titleText = (TextView) headerView.findViewById(R.id.titleText);
		authorText = (TextView) headerView.findViewById(R.id.authorText);
		publisherText = (TextView) headerView.findViewById(R.id.publisherText);
		descriptionText = (TextView) headerView.findViewById(R.id.descriptionText);
		pagesText = (TextView) headerView.findViewById(R.id.pagesText);
		priceText = (TextView) headerView.findViewById(R.id.priceText);
		isbnText = (TextView) headerView.findViewById(R.id.isbnText);
		countText = (TextView) headerView.findViewById(R.id.countText);
		ownerText = (TextView) headerView.findViewById(R.id.ownerText);
		praiseImage = (ImageView) headerView.findViewById(R.id.praiseImage);
		notPraisedImage = (ImageView) headerView.findViewById(R.id.notPraisedImage);
		collectImage = (ImageView) headerView.findViewById(R.id.collectImage);
		praiseLayout = (RelativeLayout) headerView.findViewById(R.id.praiseLayout);
		// praiseLayout, collectLayout, borrowText and shareImage each get their own listener
		// object built from this activity; those classes decide which request method a tap calls.
		praiseLayout.setOnClickListener(new FriendsBooksCollectClickListener(this));
		commentImage = (ImageView) headerView.findViewById(R.id.commentImage);
		moreImage = (ImageView) headerView.findViewById(R.id.moreImage);
		collectLayout = (RelativeLayout) headerView.findViewById(R.id.collectLayout);
		collectLayout.setOnClickListener(new CollectToggleClickListener(this));
		borrowText = (TextView) headerView.findViewById(R.id.borrowText);
		borrowText.setOnClickListener(new BorrowClickListener(this));
		shareImage = (ImageView) headerView.findViewById(R.id.shareImage);
		shareImage.setOnClickListener(new AddCommentClickListener(this));
		

		// The adapter and the refresh listener are set up before the detail request starts. The
		// adapter is attached last, after the header is in place.
		commentsAdapter = new FriendsBooksDetailActivity$MyBooksCommentsListAdapter(this);
		swipyRefreshLayout.setOnRefreshListener(new BookCommentsRefreshListener(this));
		loadBookDetail();
		
		mListView.setAdapter(commentsAdapter);
	}
	
	@OnClick(R.id.titleLeft)
	public void back(){
		finish();
	}
	
	/**
	 * Sends nothing and shows no dialog when the logged-in user id or bookId is null or empty.
	 * Unlike the other requests, it also sends destUserId, so the server is asked about that
	 * user's copy of the book. Nothing here dismisses the progress dialog.
	 */
	final void loadBookDetail(){
		String userId = BookShareApp.getInstance().getUserId_2();
		if(!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(bookId)){
			Map<String, String> commonParams = new HashMap<String,String>();
			commonParams.put("platform", BookShareApp.getInstance().platform);
			commonParams.put("ver", BookShareApp.getInstance().versionName);
			commonParams.put("deviceid", BookShareApp.getInstance().deviceId);
			commonParams.put("userId", userId);
			commonParams.put("destUserId", destUserId);
			commonParams.put("bookId", bookId);
			String url = UrlBuilder.getUrl("/api/v1/book/other/show", commonParams);
			Logger.d("FriendsBooksDetail",  url);
			showProgressDialog();
			HttpRequests.sendJsonObjectRequest(this, url, null, new BookDetailResponseListener(this), new BookDetailErrorListener(this));
		}
	}
	
	/**
	 * String.valueOf matters here: passing the int straight to setText would treat it as a string
	 * resource id and look it up instead of showing the number.
	 */
	void setCountText(int count){
		countText.setText(String.valueOf(count));
	}
	
	/**
	 * Uses the id it is given, not the bookId field, and checks only the user id, so an empty id
	 * is still sent.
	 */
	void collectBook(String id){
		String userId = BookShareApp.getInstance().getUserId_2();
		if(!TextUtils.isEmpty(userId)){
			Map<String, String> commonParams = new HashMap<String,String>();
			commonParams.put("platform", BookShareApp.getInstance().platform);
			commonParams.put("ver", BookShareApp.getInstance().versionName);
			commonParams.put("deviceid", BookShareApp.getInstance().deviceId);
			commonParams.put("userId", userId);
			commonParams.put("bookId", id);
			String url = UrlBuilder.getUrl("/api/v1/book/collect", commonParams);
			Logger.d("FriendsBooksDetail",  url);
			showProgressDialog();
			HttpRequests.sendJsonObjectRequest(this, url, null, new FriendsBooksIncrementListener(this), new FriendsBooksErrorListener(this));
		}
	}
	
	/**
	 * Asks for one page of ten comments; with page = 1 this is the first ten. Moving to another
	 * page is left to the caller, which must change page before calling.
	 */
	final void loadComments(){
		String userId = BookShareApp.getInstance().getUserId_2();
		if(!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(bookId)){
			Map<String, String> commonParams = new HashMap<String,String>();
			commonParams.put("platform", BookShareApp.getInstance().platform);
			commonParams.put("ver", BookShareApp.getInstance().versionName);
			commonParams.put("deviceid", BookShareApp.getInstance().deviceId);
			commonParams.put("userId", userId);
			commonParams.put("bookId", bookId);
			commonParams.put("page", String.valueOf(page));
			commonParams.put("page.size", "10");
			String url = UrlBuilder.getUrl("/api/v1/comment/list", commonParams);
			Logger.d("FriendsBooksDetail",  url);
			showProgressDialog();
			HttpRequests.sendJsonObjectRequest(this, url, null, new BookCommentsResponseListener(this), new BookCommentsErrorListener(this));
		}
	}
	
	/**
	 * Like collectBook but on the cancel path, with its own response and error listener pair so
	 * each outcome can be told apart.
	 */
	final void cancelCollect(String id){
		String userId = BookShareApp.getInstance().getUserId_2();
		if(!TextUtils.isEmpty(userId)){
			Map<String, String> commonParams = new HashMap<String,String>();
			commonParams.put("platform", BookShareApp.getInstance().platform);
			commonParams.put("ver", BookShareApp.getInstance().versionName);
			commonParams.put("deviceid", BookShareApp.getInstance().deviceId);
			commonParams.put("userId", userId);
			commonParams.put("bookId", id);
			String url = UrlBuilder.getUrl("/api/v1/book/collect/cancel", commonParams);
			Logger.d("FriendsBooksDetail",  url);
			showProgressDialog();
			HttpRequests.sendJsonObjectRequest(this, url, null, new FriendsBooksDecrementListener(this), new FriendsBooksRequestErrorListener(this));
		}
	}
	
	/**
	 * Same shape as collectBook; only the path and the listener pair differ.
	 */
	final void praiseBook(String id){
		String userId = BookShareApp.getInstance().getUserId_2();
		if(!TextUtils.isEmpty(userId)){
			Map<String, String> commonParams = new HashMap<String,String>();
			commonParams.put("platform", BookShareApp.getInstance().platform);
			commonParams.put("ver", BookShareApp.getInstance().versionName);
			commonParams.put("deviceid", BookShareApp.getInstance().deviceId);
			commonParams.put("userId", userId);
			commonParams.put("bookId", id);
			String url = UrlBuilder.getUrl("/api/v1/book/praise", commonParams);
			Logger.d("FriendsBooksDetail",  url);
			showProgressDialog();
			HttpRequests.sendJsonObjectRequest(this, url, null, new FriendsBooksStatusListener(this), new FriendsBooksNetErrorListener(this));
		}
	}
	
	/**
	 * Undoes praiseBook through the cancel path, with a separate listener pair again.
	 */
	final void cancelPraise(String id){
		String userId = BookShareApp.getInstance().getUserId_2();
		if(!TextUtils.isEmpty(userId)){
			Map<String, String> commonParams = new HashMap<String,String>();
			commonParams.put("platform", BookShareApp.getInstance().platform);
			commonParams.put("ver", BookShareApp.getInstance().versionName);
			commonParams.put("deviceid", BookShareApp.getInstance().deviceId);
			commonParams.put("userId", userId);
			commonParams.put("bookId", id);
			String url = UrlBuilder.getUrl("/api/v1/book/praise/cancel", commonParams);
			Logger.d("FriendsBooksDetail",  url);
			showProgressDialog();
			HttpRequests.sendJsonObjectRequest(this, url, null, new FriendsBooksActionStatusListener(this), new FriendsBooksLoadErrorListener(this));
		}
	}

	/**
	 * The only action request that also sends destUserId, naming whose copy is being asked for.
	 */
	final void borrowBook(String id){
		String userId = BookShareApp.getInstance().getUserId_2();
		if(!TextUtils.isEmpty(userId)){
			Map<String, String> commonParams = new HashMap<String,String>();
			commonParams.put("platform", BookShareApp.getInstance().platform);
			commonParams.put("ver", BookShareApp.getInstance().versionName);
			commonParams.put("deviceid", BookShareApp.getInstance().deviceId);
			commonParams.put("userId", userId);
			commonParams.put("bookId", id);
			commonParams.put("destUserId", destUserId);
			String url = UrlBuilder.getUrl("/api/v1/borrow", commonParams);
			Logger.d("FriendsBooksDetail",  url);
			showProgressDialog();
			HttpRequests.sendJsonObjectRequest(this, url, null, new BorrowRequestResponseListener(this), new FriendsBooksDetailErrorListener(this));
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 10 with RESULT_OK reloads. For example, after three pages (30
		// comments) have been shown, page goes back to 1, the list empties, and the first ten are
		// requested again.
		if(resultCode == RESULT_OK && requestCode == 10){
			page = 1;
			comments.clear();
			loadComments();
			// Setting the same adapter again makes the ListView ask for the count at once, so the
			// now empty list is drawn before the new comments arrive; the header stays.
			mListView.setAdapter(commentsAdapter);
		}
	};
	
	@Override
	protected void onPause() {
		super.onPause();
		// Ends the analytics page under the same name that onResume starts, so every visit is
		// recorded as a closed pair.
		MobclickAgent.onPageEnd("FriendsBooksDetail");
	    MobclickAgent.onPause(this); 
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FriendsBooksDetail"); 
		MobclickAgent.onResume(this); 
	}
	
	
	/**
	 * The positive button carries the cancel label and the negative button the login label, each
	 * with its own listener class; the message says the user has to log in first.
	 */
	public void showAlertDialog(){
		AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
	    alertDialogBuilder.setMessage("您需要先登录");
	    alertDialogBuilder.setPositiveButton("取消", new BookDetailDismissDialogListener(this));
	    alertDialogBuilder.setNegativeButton("登录", new BookDetailLoginDialogListener(this));
	    alertDialogBuilder.create().show();
	}
}
