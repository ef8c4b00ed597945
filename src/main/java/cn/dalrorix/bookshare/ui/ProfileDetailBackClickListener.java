/*
 * Butter Knife click handler: DebouncingOnClickListener drops rapid repeat clicks and passes the
 * rest to doClick, which calls back() on the profile detail activity it was built with.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileDetailBackClickListener extends DebouncingOnClickListener {
    final ProfileDetailActivity$$ViewBinder binder;
    final ProfileDetailActivity activity;

    ProfileDetailBackClickListener(ProfileDetailActivity$$ViewBinder binder, ProfileDetailActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.back();
    }
}
