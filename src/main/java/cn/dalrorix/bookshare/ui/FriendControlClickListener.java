package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards each accepted tap, with its view, to
 * MainActivity.friendControl; the butterknife base class drops taps arriving during an earlier
 * one's debounce.
 */
class FriendControlClickListener extends DebouncingOnClickListener {
    final MainActivity$$ViewBinder binder;
    final MainActivity activity;

    FriendControlClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.friendControl(view);
    }
}
