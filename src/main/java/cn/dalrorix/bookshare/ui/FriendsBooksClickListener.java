package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards each accepted tap, with its view, to
 * MainActivity.friendsBooks; the butterknife base class drops taps arriving during an earlier
 * one's debounce.
 */
class FriendsBooksClickListener extends DebouncingOnClickListener {
    final MainActivity$$ViewBinder binder;
    final MainActivity activity;

    FriendsBooksClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.friendsBooks(view);
    }
}
