/*
 * Sends a tap on the back control to the activity's back() method. ButterKnife's
 * DebouncingOnClickListener base class absorbs taps that arrive in quick succession, so back()
 * runs once per burst.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBookModifyBackClickListener extends DebouncingOnClickListener {
    final AddBookModifyActivity activity;
    final AddBookModifyActivity$$ViewBinder binder;

    AddBookModifyBackClickListener(AddBookModifyActivity$$ViewBinder binder, AddBookModifyActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back();
    }
}
