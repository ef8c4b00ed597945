/*
 * Butter Knife debouncing click listener that forwards the get-code click to the activity's get();
 * the binder is stored but only the activity is used.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwdValidateGetCodeClickListener extends DebouncingOnClickListener {
  final ForgetPwdValidateActivity$$ViewBinder binder;
  final ForgetPwdValidateActivity activity;

  ForgetPwdValidateGetCodeClickListener(ForgetPwdValidateActivity$$ViewBinder binder, ForgetPwdValidateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.get();
  }
}
