/*
 * Keeps MainActivity.currentTab equal to the selected ViewPager page; for example, selecting the
 * third page sets it to 2, while scroll callbacks keep the base class's empty behaviour.
 */
package cn.dalrorix.bookshare.ui;

import android.support.v4.view.ViewPager;

class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
    }
}
