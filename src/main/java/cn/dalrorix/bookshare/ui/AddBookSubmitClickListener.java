/*
 * Forwards a click to AddBookModifyActivity.add(). The Butter Knife debouncing base ignores
 * further clicks until the re-enable task it posts has run.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.internal.DebouncingOnClickListener;

class AddBookSubmitClickListener extends DebouncingOnClickListener {

    final AddBookModifyActivity$$ViewBinder binder; final AddBookModifyActivity activity;

    AddBookSubmitClickListener(AddBookModifyActivity$$ViewBinder binder, AddBookModifyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
        activity.add();
    }
}
