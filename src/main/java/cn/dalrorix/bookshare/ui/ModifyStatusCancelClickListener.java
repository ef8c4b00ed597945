/*
 * Debounced ButterKnife click handler that forwards a tap to the book-status screen's cancel
 * method; the view binder is only stored.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyStatusCancelClickListener extends DebouncingOnClickListener {
    final ModifyMyBookStatusActivity$$ViewBinder binder;
    final ModifyMyBookStatusActivity activity;

    ModifyStatusCancelClickListener(ModifyMyBookStatusActivity$$ViewBinder binder, ModifyMyBookStatusActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.cancel();
    }
}
