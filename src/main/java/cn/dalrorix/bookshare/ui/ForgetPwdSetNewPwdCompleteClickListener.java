/*
 * Forwards a click to ForgetPwdSetNewPwdActivity.complete(). The Butter Knife debouncing base
 * ignores further clicks until the re-enable task it posts has run on the main thread.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdSetNewPwdCompleteClickListener extends DebouncingOnClickListener {

    final ForgetPwdSetNewPwdActivity$$ViewBinder binder; final ForgetPwdSetNewPwdActivity activity;

    ForgetPwdSetNewPwdCompleteClickListener(ForgetPwdSetNewPwdActivity$$ViewBinder binder, ForgetPwdSetNewPwdActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
        activity.complete();
    }
}
