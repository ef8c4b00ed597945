/*
 * Handles a debounced click on the detail screen's back control by calling back on the activity.
 * The Butter Knife base class passes filtered clicks to doClick; the binder is kept but unused.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FriendsBooksBackClickListener extends DebouncingOnClickListener {
    final FriendsBooksDetailActivity$$ViewBinder binder;
    final FriendsBooksDetailActivity activity;

    FriendsBooksBackClickListener(FriendsBooksDetailActivity$$ViewBinder binder, FriendsBooksDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.back();
    }
}
