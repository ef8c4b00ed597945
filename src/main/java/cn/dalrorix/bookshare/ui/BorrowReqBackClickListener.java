/*
 * Debounced ButterKnife click handler that forwards a tap to the borrow-request activity's back
 * method; the view binder is only stored.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BorrowReqBackClickListener extends DebouncingOnClickListener {
    final BorrowReqActivity$$ViewBinder binder;
    final BorrowReqActivity activity;

    BorrowReqBackClickListener(BorrowReqActivity$$ViewBinder binder, BorrowReqActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
