/*
 * Butter Knife click handler: DebouncingOnClickListener drops rapid repeat clicks and passes the
 * rest to doClick, which calls complete() on the profile detail activity it was built with.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileDetailCompleteClickListener extends DebouncingOnClickListener {
    final ProfileDetailActivity$$ViewBinder binder;
    final ProfileDetailActivity activity;

    ProfileDetailCompleteClickListener(ProfileDetailActivity$$ViewBinder binder, ProfileDetailActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.complete();
    }
}
