/*
 * Shows a page in a web view under a title bar whose back image closes the screen. The page
 * address comes from the launching intent. onCreate registers the activity with the app singleton,
 * sets up the title bar, then configures the web view and loads it. onResume and onPause report
 * page start and end to analytics in matching pairs.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;

import com.umeng.analytics.MobclickAgent;

public class ProtocolActivity extends BaseActivity {

    @Bind(R.id.title_left)
    ImageView titleLeft;
    @Bind(R.id.title_center)
    TextView titleCenter;
    @Bind(R.id.web_view_protocol)
    WebView protocolWebView;

    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are used only after the layout is set here.
        setContentView(R.layout.activity_protocol);
        BookShareApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.back_btn);
        titleCenter.setVisibility(View.VISIBLE);
        titleCenter.setText("用户协议");

        Intent intent = getIntent();
        // getStringExtra gives null when the caller put no "protocol" extra.
        String uri = intent.getStringExtra("protocol");
        protocolWebView.getSettings().setJavaScriptEnabled(true);
        protocolWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // The client is set before loadUrl so it is already in place for the first page load; it
        // is built with this activity.
        protocolWebView.setWebViewClient(new ProtocolWebViewClient(ProtocolActivity.this));
        protocolWebView.loadUrl(uri);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end is reported before the session pause, the reverse of the order used in
        // onResume.
        MobclickAgent.onPageEnd("ProtocolActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ProtocolActivity");
        MobclickAgent.onResume(this);
    }
}
