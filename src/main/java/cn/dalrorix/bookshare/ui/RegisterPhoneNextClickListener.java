/*
 * Forwards a click on a RegisterPhoneActivity view to activity.next(). Butter Knife's debouncing
 * base class drops a second click that arrives right after the first.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPhoneNextClickListener extends DebouncingOnClickListener {
  final RegisterPhoneActivity$$ViewBinder binder;
  final RegisterPhoneActivity activity;

  RegisterPhoneNextClickListener(RegisterPhoneActivity$$ViewBinder binder,
      RegisterPhoneActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.next();
  }
}
