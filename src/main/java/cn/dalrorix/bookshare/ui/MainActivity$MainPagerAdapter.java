/*
 * Supplies the main screen's pages to the ViewPager by creating each tab fragment on demand. It
 * also stores each fragment on the owning activity so MainActivity can reach the live instance.
 */
package cn.dalrorix.bookshare.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MainActivity$MainPagerAdapter extends FragmentPagerAdapter {

    final MainActivity activity;

    public MainActivity$MainPagerAdapter(MainActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    public int getCount()
    {
        // Page count follows the tabs array, which MainActivity fills in setupViewPager before
        // setupAdapter attaches this adapter.
        return activity.tabs.length;
    }

    public Fragment getItem(int index)
    {
        switch (index)
        {
        default:
            return MyBooksFragment.newInstance();

        case 0:
            // Assigning into the activity field keeps a reference to the fragment the pager shows,
            // because FragmentPagerAdapter calls getItem only when no fragment exists yet for that
            // position.
            return activity.myBooksFragment = MyBooksFragment.newInstance();

        case 1:
            return activity.friendsBooksFragment = FriendsBooksFragment.newInstance();

        case 2:
        	return activity.friendControlFragment = FriendsControlFragment.newInstance();
        
        case 3:
            return activity.messageFragment = MessageFragment.newInstance();

        case 4:
            return activity.profileFragment = ProfileFragment.newInstance();
            
        }
    }

}
