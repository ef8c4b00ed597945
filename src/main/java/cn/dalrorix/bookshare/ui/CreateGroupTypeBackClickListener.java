/*
 * Forwards a click to CreateGroupTypeActivity.back(). The Butter Knife debouncing base ignores
 * further clicks until the re-enable task it posts has run.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.internal.DebouncingOnClickListener;

class CreateGroupTypeBackClickListener extends DebouncingOnClickListener {

    final CreateGroupTypeActivity$$ViewBinder binder; final CreateGroupTypeActivity activity;

    CreateGroupTypeBackClickListener(CreateGroupTypeActivity$$ViewBinder binder, CreateGroupTypeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
        activity.back();
    }
}
