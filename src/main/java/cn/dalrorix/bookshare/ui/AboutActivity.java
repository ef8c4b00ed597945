/*
 * Shows the about screen. onCreate sets the layout, registers the activity with BookShareApp,
 * turns the left title view into a visible back button, sets the centre title and fills the
 * version text from the app's versionName. onResume and onPause report the page start and end and
 * the session resume and pause to MobclickAgent.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;

import com.umeng.analytics.MobclickAgent;

public class AboutActivity extends BaseActivity {

	@Bind(R.id.title_left)
	ImageView titleLeft;

	@Bind(R.id.title_center)
	TextView titleCenter;

	@Bind(R.id.version_tv)
	TextView versionTv;
	
	@OnClick(R.id.title_left)
	public void back() {
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        BookShareApp.getInstance().addActivity(this);
        // The bound views are used straight after setContentView, so binding must already have
        // filled these fields or these calls hit null.
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.btn_back);
        titleCenter.setText("\u5173\u4e8e");
        titleCenter.setVisibility(View.VISIBLE);
        
        // Shows whatever versionName the app instance holds, without formatting it.
        versionTv.setText(BookShareApp.getInstance().versionName);
    }
	
	@Override
    protected void onPause() {
        super.onPause();
        // The page end is reported before the session pause, the reverse of the order used in
        // onResume.
        MobclickAgent.onPageEnd("AboutActivity");
        MobclickAgent.onPause(this);
    }
	
	@Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AboutActivity");
        MobclickAgent.onResume(this);
    }
	
	
}
