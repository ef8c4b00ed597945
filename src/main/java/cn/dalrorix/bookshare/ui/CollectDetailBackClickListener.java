/*
 * Sends a tap on the detail screen's back control to the activity's back() method. ButterKnife's
 * debouncing base class drops taps that follow each other too quickly.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CollectDetailBackClickListener extends DebouncingOnClickListener {
    final CollectDetailActivity activity;
    final CollectDetailActivity$$ViewBinder binder;

    CollectDetailBackClickListener(CollectDetailActivity$$ViewBinder binder, CollectDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back();
    }
}
