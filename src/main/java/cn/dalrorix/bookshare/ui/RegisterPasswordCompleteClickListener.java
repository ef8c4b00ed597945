/*
 * Forwards a click on a RegisterPasswordActivity view to activity.complete(). Butter Knife's
 * debouncing base class stops a quick double tap from calling it twice.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPasswordCompleteClickListener extends DebouncingOnClickListener {
  final RegisterPasswordActivity$$ViewBinder binder;
  final RegisterPasswordActivity activity;

  RegisterPasswordCompleteClickListener(RegisterPasswordActivity$$ViewBinder binder,
      RegisterPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.complete();
  }
}
