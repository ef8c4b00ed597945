/*
 * Lets the user search books by keyword, list the results and post a chosen book to the add
 * endpoint. The keyboard's search action and the search button both lead to searchBooks.
 * searchBooks URL-encodes the keyword and sends a JSON request whose response and error listeners
 * receive the activity. addBook encodes the book fields into the activity's fields and queues a
 * POST request with the given values and the user id. onResume and onPause report page start and
 * end to analytics.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.BookDetail;
import cn.dalrorix.bookshare.model.SearchResultResponse;
import cn.dalrorix.bookshare.util.ClickUtils;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;

import com.android.volley.Request;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索书籍的界面
 * */
public class SearchBookActivity extends BaseActivity {
	SearchBookActivity$SearchBooksResultListAdapter resultAdapter;
	/**
	 * Starts null, and the adapter reads its book list on every call, so it must be set before the
	 * list shows rows.
	 */
	SearchResultResponse searchResult;	// 保存搜索返回的所有书籍
	String bookCover = "", bookName = "", authorName = "", publisher = "", tags = "";
	List<BookDetail> bookList = new ArrayList<BookDetail>();

	@Bind(R.id.add_book_back) ImageView titleLeft;
	@Bind(R.id.search_book_keyword) EditText searchBookEt;
	@Bind(R.id.activity_title) TextView titleCenter;
	@Bind(R.id.search_book_list) ListView mListView;
	
	@OnClick(R.id.add_book_back)
	public void back() {
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_book);
		BookShareApp.getInstance().addActivity(this);
		
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.icon_back);
		titleCenter.setVisibility(View.VISIBLE);
		titleCenter.setText("搜索书籍");
		
		resultAdapter = new SearchBookActivity$SearchBooksResultListAdapter(SearchBookActivity.this);
		
		searchBookEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		searchBookEt.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed, and it returns true even when the box is
                // empty. Other actions return false so the editor handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 处理搜索事件逻辑
                	if (!TextUtils.isEmpty(searchBookEt.getText().toString())) {
                		searchBooks();
                	}
                    return true;
                }
                return false;
            }
        });
	}

	@OnClick(R.id.search_book_btn)
	public void searchBtn() {
		// The search runs only when isFastDoubleClick returns false, which holds back repeated
		// requests from rapid taps. This path skips the empty-text check, but searchBooks guards
		// against an empty keyword itself.
		if (!ClickUtils.isFastDoubleClick()) {
			searchBooks();
		}
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        // Reverse of onResume's order: the page is closed before the session pauses, just as it
        // was opened after the session resumed.
        MobclickAgent.onPageEnd("SearchBookActivity"); 
        MobclickAgent.onPause(this);
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SearchBookActivity");
		MobclickAgent.onResume(this);
	}
	
	final void searchBooks() {
		String _keyword = searchBookEt.getText().toString();
		String keyword = "";
		try {
			// Spaces become "+" and reserved or non-ASCII characters become percent-escaped UTF-8
			// bytes, so "java book" becomes "java+book".
			keyword = URLEncoder.encode(_keyword, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// An empty box encodes to "", and so does a failed encoding, since keyword keeps its
		// initial value. In either case no dialog is shown and no request is sent.
		if (!TextUtils.isEmpty(keyword)) {
			String searchUrl = "https://api.douban.com/v2/book/search?q=" + keyword;
			Logger.d("SearchBookActivity", searchUrl);
			showProgressDialog();
			HttpRequests.sendJsonObjectRequest(SearchBookActivity.this, searchUrl, null, 
				new SearchBookActivityResultResponseListener(SearchBookActivity.this),
	            new SearchBookActivityErrorListener(SearchBookActivity.this));
		}
	}
	
	
	final void addBook(String image, String title, String authorName, String publisher, 
					String tags, String summary) {
		String userId = BookShareApp.getInstance().getUserId_2();
		try {
			// If any encode call throws, the later fields keep their earlier values and the
			// request is still queued.
			bookCover = URLEncoder.encode(image, "utf-8");
			bookName = URLEncoder.encode(title, "utf-8");
			this.authorName = URLEncoder.encode(authorName, "utf-8");
			this.publisher = URLEncoder.encode(publisher, "utf-8");
			this.tags = URLEncoder.encode(tags, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Shown before the request is queued, so it covers the whole round trip.
		showProgressDialog();
		// 发送加入书架请求
	    SearchBookActivityAddRequest stringRequest = new SearchBookActivityAddRequest(
	    	SearchBookActivity.this, Request.Method.POST, "http://api.books.example/api/v1/book/add",
	    	new SearchBookActivityAddResponseListener(SearchBookActivity.this), 
	    	new SearchBookActivityAddErrorListener(SearchBookActivity.this), 
	    	userId, summary, title, image, authorName, publisher, 
	    	tags);
	    HttpRequests.add(this, stringRequest);
	}
	
	
}
