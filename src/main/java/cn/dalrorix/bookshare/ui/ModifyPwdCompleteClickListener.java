/*
 * Debounced ButterKnife click handler that forwards a tap to the password screen's complete
 * method; the view binder is only stored.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyPwdCompleteClickListener extends DebouncingOnClickListener {
    final ModifyPwdActivity$$ViewBinder binder;
    final ModifyPwdActivity activity;

    ModifyPwdCompleteClickListener(ModifyPwdActivity$$ViewBinder binder, ModifyPwdActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.complete();
    }
}
