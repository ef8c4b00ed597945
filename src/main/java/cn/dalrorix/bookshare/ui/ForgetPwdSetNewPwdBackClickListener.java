/*
 * Forwards a click to ForgetPwdSetNewPwdActivity.back(). The Butter Knife debouncing base ignores
 * further clicks until the re-enable task it posts has run.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdSetNewPwdBackClickListener extends DebouncingOnClickListener {

    final ForgetPwdSetNewPwdActivity$$ViewBinder binder; final ForgetPwdSetNewPwdActivity activity;

    ForgetPwdSetNewPwdBackClickListener(ForgetPwdSetNewPwdActivity$$ViewBinder binder, ForgetPwdSetNewPwdActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
        activity.back();
    }
}
