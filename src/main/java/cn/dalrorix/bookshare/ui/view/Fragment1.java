/*
 * Inflates layout fragment_1 and adds no behaviour of its own.
 */
package cn.dalrorix.bookshare.ui.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dalrorix.bookshare.R;

/**
 * Guide page 1 of ViewPagerActivity.
 */
public class Fragment1 extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		return inflater.inflate(R.layout.fragment_1, container, false);
	}
}
