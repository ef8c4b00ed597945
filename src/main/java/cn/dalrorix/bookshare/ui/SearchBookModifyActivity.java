/*
 * Shows one book's details for editing before adding it to the shelf. onCreate reads the cover
 * URL, title, authors, publisher, tags and summary from the launching intent into fields, loads
 * the cover and fills the views. The commit button leads through add to submitBook. submitBook
 * URL-encodes the stored fields and queues a POST request with the user id, and its listeners
 * receive the activity. onResume and onPause report the page to analytics.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.HttpRequests;

import com.android.volley.Request;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 编辑书籍信息的界面
 * */
public class SearchBookModifyActivity extends BaseActivity {
	
	@Bind(R.id.add_book_back) ImageView titleLeft;
	@Bind(R.id.activity_title) TextView titleCenter;
	@Bind(R.id.modify_book_cover_iv) ImageView networkImageView;
	@Bind(R.id.modify_book_name) EditText bookNameEt;
	@Bind(R.id.modify_book_author) TextView authorNameTv;
	@Bind(R.id.modify_book_publisher) EditText publisherEt;
	@Bind(R.id.modify_book_tag) TextView tagsTv;
	@Bind(R.id.modify_book_desc) EditText bookDescEt;
	
	/**
	 * Hold the values read from the intent in onCreate, and submitBook encodes these fields.
	 */
	String bookCover, bookName, authorName, publisher, tags, bookDesc;
	/**
	 * Filled by submitBook. They start as "", so they are never null even if encoding fails on the
	 * first submit.
	 */
	String encodedAuthorName = "", encodedBookName = "", encodedPublisher = "", 
			encodedBookDesc = "", encodedTags = "";
	
	@OnClick(R.id.add_book_back)
	public void back() {
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_book_modify);
		BookShareApp.getInstance().addActivity(this);
		
		titleLeft.setVisibility(View.VISIBLE);
		titleLeft.setImageResource(R.drawable.icon_back);
		titleCenter.setVisibility(View.VISIBLE);
		titleCenter.setText("编辑");
		
		// getStringExtra returns null for an extra the launcher didn't put, so any of these fields
		// may be null.
		bookCover = getIntent().getStringExtra("bookCover");
		bookName = getIntent().getStringExtra("bookName");
		authorName = getIntent().getStringExtra("authorName");
		publisher = getIntent().getStringExtra("publisher");
		tags = getIntent().getStringExtra("tags");
		bookDesc = getIntent().getStringExtra("bookDesc");
		
		// Same options as the search result rows, so the cover shows the same placeholder and fade
		// on both screens.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.book_not_available_small) // 加载中显示的图片
		.showImageForEmptyUri(R.drawable.book_not_available_small) // 图片url为空时或不合法显示的图片
		.showImageOnFail(R.drawable.book_not_available_small) 	// 网络错误或者图片不能解码显示的图片
		.cacheInMemory(true) // 缓存到内存
		.cacheOnDisc(true) // 缓存到磁盘
		.considerExifParams(true)
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的色彩信息，默认是 ARGB_8888。
		.resetViewBeforeLoading(true) // true加载之前重置ImageView
		.displayer(new FadeInBitmapDisplayer(100)) // 淡入
		.build();
		// Loading is asynchronous, so the text fields below are filled without waiting for the
		// cover.
		ImageLoader.getInstance().displayImage(bookCover, networkImageView, options);
		bookNameEt.setText(bookName);
		authorNameTv.setText(authorName);
		publisherEt.setText(publisher);
		tagsTv.setText(tags);
		bookDescEt.setText(bookDesc);
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SearchBookModifyActivity"); 
        MobclickAgent.onPause(this);
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("SearchBookModifyActivity");
		MobclickAgent.onResume(this);
	}

	@OnClick(R.id.add_book_commit)
	public void add() {
		submitBook();
	}
	
	private void submitBook() {
		String userId = BookShareApp.getInstance().getUserId_2();
		// Encoding runs field by field. If one call throws, the later encoded fields keep their
		// previous values, which are "" on the first submit.
		try {
			encodedAuthorName = URLEncoder.encode(authorName, "utf-8");
			encodedBookName = URLEncoder.encode(bookName, "utf-8");
			encodedPublisher = URLEncoder.encode(publisher, "utf-8");
			encodedBookDesc = URLEncoder.encode(bookDesc, "utf-8");
			encodedTags = URLEncoder.encode(tags, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// 发送加入书架请求
		showProgressDialog();
	    SearchBookModifyRequest stringRequest = new SearchBookModifyRequest(
	    		SearchBookModifyActivity.this, Request.Method.POST, "http://api.books.example/api/v1/book/add",
	    		new SearchBookModifyResponseListener(SearchBookModifyActivity.this), 
	    		new SearchBookModifyErrorListener(SearchBookModifyActivity.this), 
	    		userId);
	    HttpRequests.add(this, stringRequest);
	}

	
}
