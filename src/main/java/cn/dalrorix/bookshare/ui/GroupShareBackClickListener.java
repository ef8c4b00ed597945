/*
 * Calls the share detail activity's back method on click. As a DebouncingOnClickListener, it
 * ignores rapid repeat clicks, so back runs once for a quick burst of taps.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupShareBackClickListener extends DebouncingOnClickListener {
    final GroupShareDetailActivity$$ViewBinder binder;
    final GroupShareDetailActivity activity;

    GroupShareBackClickListener(GroupShareDetailActivity$$ViewBinder binder, GroupShareDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
