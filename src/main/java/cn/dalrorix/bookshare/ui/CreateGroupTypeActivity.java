/*
 * Offers two kinds of new group. Tapping one of two layouts opens CreateGroupDetailActivity with a
 * "groupType" string extra: "1" for the normal layout and "2" for the student layout. The back
 * image closes the screen. onResume and onPause report the page's start and end to MobclickAgent
 * under one page name.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;

import com.umeng.analytics.MobclickAgent;

public class CreateGroupTypeActivity extends BaseActivity {

    @Bind(R.id.titleLeft)
    ImageView titleLeft;
    @Bind(R.id.titleCenter)
    TextView titleCenter;
    @Bind(R.id.normalLayout)
    LinearLayout normalLayout;
    @Bind(R.id.studentLayout)
    LinearLayout studentLayout;

    @OnClick(R.id.titleLeft)
    public void back() {
        finish();
    }

    @OnClick(R.id.normalLayout)
    public void normal() {
        Intent intent = new Intent(this, CreateGroupDetailActivity.class);
        // The type travels as a String, not an int, so code reading this extra has to use
        // getStringExtra to find it.
        intent.putExtra("groupType", "1");
        startActivity(intent);
    }

    @OnClick(R.id.studentLayout)
    public void student() {
        Intent intent = new Intent(this, CreateGroupDetailActivity.class);
        intent.putExtra("groupType", "2");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group_type);
        // Hands this activity to the application singleton's addActivity before the title views
        // are set up.
        BookShareApp.getInstance().addActivity(this);

        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setImageResource(R.drawable.icon_back);
        titleCenter.setText("创建群聊");
        titleCenter.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keep this page name identical to the one in onResume so the start and end calls pair up.
        MobclickAgent.onPageEnd("CreateGroupTypeActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("CreateGroupTypeActivity");
        MobclickAgent.onResume(this);
    }
}
