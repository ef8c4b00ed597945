/*
 * Forwards a click to CreateGroupDetailActivity.back(). The Butter Knife debouncing base ignores
 * further clicks until the re-enable task it posts has run.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.internal.DebouncingOnClickListener;

class CreateGroupBackClickListener extends DebouncingOnClickListener {

    final CreateGroupDetailActivity$$ViewBinder binder; final CreateGroupDetailActivity activity;

    CreateGroupBackClickListener(CreateGroupDetailActivity$$ViewBinder binder, CreateGroupDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
        activity.back();
    }
}
