/*
 * Forwards a click to ForgetPwdUserNameActivity.back(). The Butter Knife debouncing base ignores
 * further clicks until the re-enable task it posts has run.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdUserNameBackClickListener extends DebouncingOnClickListener {

    final ForgetPwdUserNameActivity$$ViewBinder binder; final ForgetPwdUserNameActivity activity;

    ForgetPwdUserNameBackClickListener(ForgetPwdUserNameActivity$$ViewBinder binder, ForgetPwdUserNameActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
        activity.back();
    }
}
