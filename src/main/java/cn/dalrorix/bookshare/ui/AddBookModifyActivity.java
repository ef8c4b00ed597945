/*
 * Lets the user review a book found by ISBN and submit it. onCreate sets up the title bar and
 * reads the isbn extra, then asks the public book API for that ISBN through HttpRequests with scan
 * response and error listeners. Tapping the submit button calls add(), which does nothing until
 * scanResult is set. Once it is set, the author list is joined into one string and the tag names
 * into another, and both go with the user id in a POST AddBookRequest.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.ScanResultResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;

import com.android.volley.Request.Method;
import com.umeng.analytics.MobclickAgent;

public class AddBookModifyActivity extends BaseActivity {

	@Bind(R.id.title_left)
	ImageView titleLeft;

	@Bind(R.id.title_center)
	TextView titleCenter;

	@Bind(R.id.book_name_et)
	EditText bookNameEt;
	
	@Bind(R.id.author_name_tv)
	TextView authorNameTv;
	
	@Bind(R.id.publisher_et)
	EditText publisherEt;
	
	@Bind(R.id.tags_tv)
	TextView tagsTv;
	
	@Bind(R.id.book_desc_et)
	EditText bookDescEt;
	
	@Bind(R.id.book_iv)
	ImageView networkImageView;
	
	/**
	 * Comes from the launching intent's "isbn" extra and is used only to build the lookup address.
	 */
	private String isbn;
	
	/**
	 * add() does nothing while this is null, so submitting works only after a scan result has been
	 * stored here.
	 */
	ScanResultResponse scanResult;
	
	@OnClick(R.id.title_left)
	public void back() {
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.add_modify_book_activity);
        BookShareApp.getInstance().addActivity(this);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.btn_back);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("\u7f16\u8f91");
        
        isbn = getIntent().getStringExtra("isbn");
        // The lookup runs once per onCreate, so recreating the activity sends the request again.
        loadBookByIsbn();
        
    }

	private void loadBookByIsbn() {
		// A missing or empty isbn skips the request entirely, leaving the form unfilled and no
		// progress dialog shown.
		if(!TextUtils.isEmpty(isbn)) {
			String addr = "https://api.douban.com/v2/book/isbn/" + isbn;
			Logger.d("AddBookModifyActivity", addr);
			showProgressDialog();
			HttpRequests.sendJsonObjectRequest(AddBookModifyActivity.this, 
					addr, 
					null,
					new AddBookModifyScanResponseListener(this), 
					new AddBookDoubanErrorListener(this));
		}
	}
	
	@OnClick(R.id.add_book_bnt)
	public void add() {
		if (scanResult == null) {
			return;
		}
		sendAddBookRequest();
	}

	private void sendAddBookRequest() {
		// Sent as the sharing user; the value is passed on unchecked.
		String userId = BookShareApp.getInstance().getUserId_2();
		//处理作者
		StringBuilder authorStr = new StringBuilder();
		// This fallback text is used when the author list is empty; rightTags below uses the same
		// text.
		String rightAuthor = "\u65e0";
		// Authors are joined with "/", so ["A", "B"] becomes "A/B". An empty list keeps
		// the fallback value.
		if(scanResult.getAuthor().size() > 0) {
			for (int i = 0; i < scanResult.getAuthor().size(); i++) {
				if (i > 0) {
					authorStr.append("/");
				}
				authorStr.append(scanResult.getAuthor().get(i));
			}
			rightAuthor = authorStr.toString();
		}
		
		//处理标签
		StringBuilder tagsStr = new StringBuilder();
		String rightTags = "\u65e0";
		// Each tag name gets a trailing "#" and the last one is then cut off, so names ["novel",
		// "history"] give "novel#history#" and then "novel#history".
		if(scanResult.getTags().size() > 0) {
			for (int i = 0; i < scanResult.getTags().size(); i++) {
				tagsStr.append(scanResult.getTags().get(i).getName() + "#");
			}
			String tempTags = tagsStr.toString();
			rightTags = tempTags.substring(0, tempTags.length() - 1);
		}
		
		showProgressDialog();
		// Takes the user id plus the joined author and tag strings, with POST and the add address;
		// HttpRequests.add then queues it.
		AddBookRequest request = new AddBookRequest(this, 
				Method.POST, 
				"http://share.dalrorix.com.cn/api/v1/book/add", 
				new AddBookResponseListener(this), 
				new AddBookErrorListener(this), 
				userId, 
				rightAuthor, 
				rightTags);
		HttpRequests.add(this, request);
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AddBookModifyActivity");
        MobclickAgent.onPause(this);
    }
	
	@Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AddBookModifyActivity");
        MobclickAgent.onResume(this);
    }
	
}
