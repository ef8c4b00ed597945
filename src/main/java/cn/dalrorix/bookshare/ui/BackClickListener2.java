/*
 * Debounced click handler holding a MessageActivity binder and activity; each accepted tap calls
 * the activity's back(), and the butterknife base class drops taps that land while an earlier one
 * is still debounced.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener2 extends DebouncingOnClickListener {
    final MessageActivity$$ViewBinder binder;
    final MessageActivity activity;

    BackClickListener2(MessageActivity$$ViewBinder binder, MessageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
