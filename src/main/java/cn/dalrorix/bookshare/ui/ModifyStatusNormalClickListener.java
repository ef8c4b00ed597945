/*
 * Debounced ButterKnife click handler that forwards a tap to the book-status screen's normal
 * method; the view binder is only stored.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStatusNormalClickListener extends DebouncingOnClickListener {
    final ModifyMyBookStatusActivity$$ViewBinder binder;
    final ModifyMyBookStatusActivity activity;

    ModifyStatusNormalClickListener(ModifyMyBookStatusActivity$$ViewBinder binder, ModifyMyBookStatusActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.normal();
    }
}
