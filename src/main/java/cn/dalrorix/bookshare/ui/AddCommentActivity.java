/*
 * Lets the user write a comment on one book. onCreate reads the book id from the launching intent.
 * Tapping the right title view calls commit(), which sends the comment. The text is URL-encoded as
 * UTF-8 and placed with the platform, version, device id, user id and book id into query
 * parameters for UrlBuilder. The address is sent as a JSON request with response and error
 * listeners, or a toast is shown if the encoded text is empty.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.ToastUtils;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 添加评论
 */
public class AddCommentActivity extends BaseActivity {

	@Bind(R.id.title_left)
    TextView titleLeft;
	
	@Bind(R.id.comment_content_et)
    EditText commentContentEt;
    
	@Bind(R.id.title_right)
    TextView titleRight;
	
	/**
	 * Read from the "bookId" intent extra; a missing extra leaves it null, and it is still placed
	 * into the request parameters.
	 */
	private String bookId;//书籍id
	
	@OnClick(R.id.title_left)
    public void back() {
        finish();
    }
	
	@OnClick(R.id.title_right)
	public void commit() {
		sendComment();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.add_comment_activity);
        BookShareApp.getInstance().addActivity(this);
        
        bookId = getIntent().getStringExtra("bookId");
        
	}
	

	//发布评论
	private void sendComment() {

		// Read fresh on each commit, so every tap sends the current text.
		String content = commentContentEt.getText().toString();
		
		String userId = BookShareApp.getInstance().getUserId_2();
		
		// Starts empty, so a failed encoding falls through to the empty-content toast instead of
		// sending raw text.
		String value = "";
		try {
			// URLEncoder turns a space into "+", so " " encodes to "+" and passes the empty check
			// below, while "" stays "" and does not.
			value = URLEncoder.encode(content, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		if(!TextUtils.isEmpty(value)){
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", BookShareApp.getInstance().platform);
			params.put("ver", BookShareApp.getInstance().versionName);
			params.put("deviceid", BookShareApp.getInstance().deviceId);
			//评论者
			params.put("userId", userId);
			params.put("bookId", bookId);
			params.put("content", value);
			
			// Builds the request address from the comment path and the parameter map.
			String addr = UrlBuilder.getUrl("/api/v1/comment/add", params);
			Logger.d("AddCommentActivity", addr);
			
			// The progress dialog appears only when a request is actually sent.
			showProgressDialog();
	        HttpRequests.sendJsonObjectRequest(AddCommentActivity.this, 
	        		addr, 
	        		null, 
	        		new AddCommentResponseListener(this), 
	        		new AddCommentErrorListener(this));
		} else {
			// Reached for an empty box or a failed encoding; no request is sent in either case.
			ToastUtils.showLong(AddCommentActivity.this, "\u8bc4\u8bba\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
		}
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AddCommentActivity");
        MobclickAgent.onPause(this);
    }
	
	@Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AddCommentActivity");
        MobclickAgent.onResume(this);
    }
	
}
