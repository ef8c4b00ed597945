/*
 * Guide screen that shows four fragment pages in a ViewPager. onCreate sets the layout and then
 * calls initViews. initViews finds the pager, builds the four fragments, collects them in order in
 * the fragments list, and gives that list and the support fragment manager to ViewPagerAdapter.
 * onResume and onPause report the page to Umeng.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.ui.view.Fragment1;
import cn.dalrorix.bookshare.ui.view.Fragment2;
import cn.dalrorix.bookshare.ui.view.Fragment3;
import cn.dalrorix.bookshare.ui.view.Fragment4;
import cn.dalrorix.bookshare.ui.view.ViewPagerAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends FragmentActivity {
	
	private ViewPager viewPager;
    /**
     * List order is page order: Fragment1 is the first page and Fragment4 is the last.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private Fragment1 firstFragment;
    private Fragment2 secondFragment;
    private Fragment3 thirdFragment;
    private Fragment4 fourthFragment;
    private PagerAdapter pagerAdapter;

    private void initViews() {
    	
        // Looked up in the layout set by setContentView, which is why onCreate sets the layout
        // before calling initViews.
        viewPager = (ViewPager) findViewById(R.id.viewpager_guide);

        //创建4个自己定义的Fragment，作为viewPager的子项
        firstFragment = new Fragment1();
        secondFragment = new Fragment2();
        thirdFragment = new Fragment3();
        fourthFragment = new Fragment4();

        //把fragment添加到一个list集合里面
        fragments.add(firstFragment);
        // Added one after another so the pager shows the fragments in that order.
        fragments.add(secondFragment);
        fragments.add(thirdFragment);
        fragments.add(fourthFragment);

        //创建我们自定义的PagerAdapter
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),fragments);

        //把viewPager设置adapter
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        // Must follow setContentView; before it, the pager lookup finds no view.
        initViews();
    }
    @Override
	protected void onPause() {
		super.onPause();
		// onPageEnd here pairs with onPageStart in onResume, so each visit to the guide is timed
		// as one page view.
		MobclickAgent.onPageEnd("ViewPagerActivity");
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("ViewPagerActivity");
		MobclickAgent.onResume(this);
	}
}
