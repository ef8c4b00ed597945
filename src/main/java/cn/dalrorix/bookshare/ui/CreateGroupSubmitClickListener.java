/*
 * Forwards a click to CreateGroupDetailActivity.createBtn(). The Butter Knife debouncing base
 * ignores further clicks until the re-enable task it posts has run.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.internal.DebouncingOnClickListener;

class CreateGroupSubmitClickListener extends DebouncingOnClickListener {

    final CreateGroupDetailActivity$$ViewBinder binder; final CreateGroupDetailActivity activity;

    CreateGroupSubmitClickListener(CreateGroupDetailActivity$$ViewBinder binder, CreateGroupDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
        activity.createBtn();
    }
}
