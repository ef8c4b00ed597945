/*
 * Butter Knife debouncing click listener that forwards the next-button click to the activity's
 * next(); the binder is stored but only the activity is used.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdValidateNextClickListener extends DebouncingOnClickListener {
  final ForgetPwdValidateActivity$$ViewBinder binder;
  final ForgetPwdValidateActivity activity;

  ForgetPwdValidateNextClickListener(ForgetPwdValidateActivity$$ViewBinder binder, ForgetPwdValidateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.next();
  }
}
