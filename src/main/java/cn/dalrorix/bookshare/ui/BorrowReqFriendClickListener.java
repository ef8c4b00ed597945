/*
 * Butter Knife click handler: DebouncingOnClickListener drops rapid repeat clicks and passes the
 * rest to doClick, which calls friendLayout() on the activity given at construction.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BorrowReqFriendClickListener extends DebouncingOnClickListener {
    final BorrowReqActivity$$ViewBinder binder;
    final BorrowReqActivity activity;

    BorrowReqFriendClickListener(BorrowReqActivity$$ViewBinder binder, BorrowReqActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.friendLayout();
    }
}
