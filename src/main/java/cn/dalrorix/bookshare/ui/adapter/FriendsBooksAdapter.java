/*
 * Serves a caller-supplied list of fragments as pager pages in list order. The page count is the
 * list's size, and page idx is the fragment at that index.
 */
package cn.dalrorix.bookshare.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FriendsBooksAdapter extends FragmentPagerAdapter
{
	ArrayList<Fragment> fragments;
	public FriendsBooksAdapter(FragmentManager fm, ArrayList<Fragment> fragments)
	{
		super(fm);
		// Kept by reference, so later changes by the caller show up in getCount and getItem.
		this.fragments = fragments;
	}

	@Override
	public int getCount()
	{
		return fragments.size();
	}

	@Override
	public Fragment getItem(int idx)
	{
		return fragments.get(idx);
	}
}
