/*
 * Forwards a click on a RegisterPhoneActivity view to activity.getCode(). Butter Knife's
 * debouncing base class stops a quick double tap from sending two requests.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPhoneGetCodeClickListener extends DebouncingOnClickListener {
  final RegisterPhoneActivity$$ViewBinder binder;
  final RegisterPhoneActivity activity;

  RegisterPhoneGetCodeClickListener(RegisterPhoneActivity$$ViewBinder binder,
      RegisterPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.getCode();
  }
}
