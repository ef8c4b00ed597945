/*
 * Keeps the three-tab strip of FriendsBooksFragment in step with its pager. While a page is being
 * dragged, it moves the bar by changing its left margin. When a page is selected, it records the
 * position in the fragment and colours the matching tab label as selected and the other two as
 * normal.
 */
package cn.dalrorix.bookshare.ui;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.LinearLayout;

import cn.dalrorix.bookshare.R;

public class FriendsBooksFragment$MyOnPageChangeListener implements OnPageChangeListener {
	
	final FriendsBooksFragment fragment;
	
	
	public FriendsBooksFragment$MyOnPageChangeListener(
			FriendsBooksFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fragment.barText.getLayoutParams();
		// With a bar 360 px wide on page 0 and an offset of 0.5, the margin becomes 0*360 +
		// 360*0.5 = 180.
		if (fragment.currentPosition  == position) {
			layoutParams.leftMargin = (int) (fragment.currentPosition * fragment.barText.getWidth() + fragment.barText.getWidth() * positionOffset);
        } else if (fragment.currentPosition > position) {
            layoutParams.leftMargin = (int) (fragment.currentPosition * fragment.barText.getWidth() - (1 - positionOffset) * fragment.barText.getWidth() );
        }
		// Applied on every call, even when neither branch changed the margin.
		fragment.barText.setLayoutParams(layoutParams);
	}

	@Override
	public void onPageSelected(int position) {
		// Written before the colour checks so that onPageScrolled measures later drags from the
		// new page.
		fragment.currentPosition = position;
		if(fragment.currentPosition == 0){
			fragment.view1.setTextColor(fragment.getResources().getColor(R.color.book_text_selected));
			fragment.view2.setTextColor(fragment.getResources().getColor(R.color.book_text_normal));
			fragment.view3.setTextColor(fragment.getResources().getColor(R.color.book_text_normal));
		}else if(fragment.currentPosition == 1){
			fragment.view2.setTextColor(fragment.getResources().getColor(R.color.book_text_selected));
			fragment.view1.setTextColor(fragment.getResources().getColor(R.color.book_text_normal));
			fragment.view3.setTextColor(fragment.getResources().getColor(R.color.book_text_normal));
		}else if(fragment.currentPosition == 2){
			fragment.view2.setTextColor(fragment.getResources().getColor(R.color.book_text_normal));
			fragment.view1.setTextColor(fragment.getResources().getColor(R.color.book_text_normal));
			fragment.view3.setTextColor(fragment.getResources().getColor(R.color.book_text_selected));
		}
	}
	
}
