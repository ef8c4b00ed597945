/*
 * Forwards a click to ForgetPwdUserNameActivity.getValidate(). The Butter Knife debouncing base
 * ignores further clicks until the re-enable task it posts has run.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdUserNameValidateClickListener extends DebouncingOnClickListener {

    final ForgetPwdUserNameActivity$$ViewBinder binder; final ForgetPwdUserNameActivity activity;

    ForgetPwdUserNameValidateClickListener(ForgetPwdUserNameActivity$$ViewBinder binder, ForgetPwdUserNameActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
        activity.getValidate();
    }
}
