/*
 * Forwards a click to fragment.add with the tapped view; DebouncingOnClickListener drops repeat
 * clicks that arrive in quick succession and hands the rest to doClick.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ControlAddClickListener extends DebouncingOnClickListener {
    final FriendsControlFragment$$ViewBinder binder;
    final FriendsControlFragment fragment;

    ControlAddClickListener(FriendsControlFragment$$ViewBinder binder, FriendsControlFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.add(view);
    }
}
