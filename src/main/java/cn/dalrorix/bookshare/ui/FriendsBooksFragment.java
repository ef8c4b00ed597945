/*
 * Hosts three child fragments in a ViewPager under three tab labels and a sliding bar a third of
 * the screen wide. onCreateView binds the views, sizes the bar and builds the pager. It hands the
 * pager a page-change listener that reads and writes currentPosition and the bound views. Tapping
 * a tab goes through FriendsBooksTabClickListener with that tab's index.
 */
package cn.dalrorix.bookshare.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.ui.adapter.FriendsBooksAdapter;
import cn.dalrorix.bookshare.util.Logger;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class FriendsBooksFragment extends LazyFragment {
	
	private ArrayList<Fragment> fragments;
	
	@Bind(R.id.titleCenter)
	TextView titleCenter;
	
	@Bind(R.id.mPager)
	ViewPager mPager;
	
	@Bind(R.id.barText)
	TextView barText;
	
	@Bind(R.id.view1)
	TextView view1;
	
	@Bind(R.id.view2)
	TextView view2;
	
	@Bind(R.id.view3)
	TextView view3;
	
	/**
	 * Index of the selected page (0 to 2), shared with the page-change listener, which updates it
	 * and uses it to place the bar.
	 */
	int currentPosition = 0;
	
	private boolean isViewCreated;
	
	public FriendsBooksFragment() {
		
	}
	
	public static FriendsBooksFragment newInstance(){
		FriendsBooksFragment fragment = new FriendsBooksFragment();
		return fragment;
	}
	
	
	@Override
	protected void loadData() {
		// Acts only after onCreateView has set isViewCreated and while userVisible is true; at
		// present it only logs.
		if(isViewCreated && userVisible){
			Logger.d("0915", "ccc");
		}
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_books_fragment_new, container, false);
		
		// Must come before any bound field is used below.
		ButterKnife.bind(this, view);
		titleCenter.setText("好友书籍");
		titleCenter.setVisibility(View.VISIBLE);
		
		// setCurrentItem(0) runs before the listener is attached, so onPageSelected never colours
		// the first tab; this line does it instead.
		view1.setTextColor(getResources().getColor(R.color.book_text_selected));
		view1.setOnClickListener(new FriendsBooksTabClickListener(this,0));
		view2.setOnClickListener(new FriendsBooksTabClickListener(this,1));
		view3.setOnClickListener(new FriendsBooksTabClickListener(this,2));
		
		Display display = getActivity().getWindow().getWindowManager().getDefaultDisplay();   
		DisplayMetrics outMetrics = new DisplayMetrics();   
		display.getMetrics(outMetrics);   
		// Integer division: a 1080 px wide screen gives a bar 360 px wide, and 1081 px gives 360
		// as well.
		int width = outMetrics.widthPixels /3 ; 
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) barText.getLayoutParams();
		lp.width = width;
		barText.setLayoutParams(lp);
		
		fragments = new ArrayList<Fragment>();
		FriendShareFragment friendShareFragment = FriendShareFragment.newInstance();
		GroupShareFragment groupShareFragment = GroupShareFragment.newInstance();
		CollectBooksFragment collectBooksFragment = CollectBooksFragment.newInstance();
		fragments.add(friendShareFragment);
		fragments.add(groupShareFragment);
		fragments.add(collectBooksFragment);
		
		// Child pages go through getChildFragmentManager because they are nested inside this
		// fragment.
		mPager.setAdapter(new FriendsBooksAdapter(getChildFragmentManager(),fragments));
		// A limit of 3 is more than the two neighbours any of the three pages can have, so all
		// three pages stay alive once created.
		mPager.setOffscreenPageLimit(3);
		mPager.setCurrentItem(0);
		mPager.setOnPageChangeListener(new FriendsBooksFragment$MyOnPageChangeListener(this));
		
		// Set before loadData so that its view check can pass on this first call.
		isViewCreated = true;
		loadData();
		return view;
	}

	/**
	 * Ends the analytics page; onResume starts it under the same name.
	 */
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("FriendsBooksFragment"); 
	}
	 
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FriendsBooksFragment"); 
	}
	
}
