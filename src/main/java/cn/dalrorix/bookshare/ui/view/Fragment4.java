/*
 * Inflates the last guide layout and wires its enter button to GuideEnterClickListener, which
 * records the guide as seen and moves on to login.
 */
package cn.dalrorix.bookshare.ui.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dalrorix.bookshare.R;

/**
 * Last guide page of ViewPagerActivity; its tvInNew button ends the guide.
 */
public class Fragment4 extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_4, container, false);
		// The listener gets the fragment and calls getActivity only at tap time.
		view.findViewById(R.id.tvInNew).setOnClickListener(new GuideEnterClickListener(this));
		return view;
	}
}
