/*
 * Forwards a click on a RegisterPasswordActivity view to activity.back(). Butter Knife's
 * debouncing base class drops a second click that arrives right after the first.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPasswordBackClickListener extends DebouncingOnClickListener {
  final RegisterPasswordActivity$$ViewBinder binder;
  final RegisterPasswordActivity activity;

  RegisterPasswordBackClickListener(RegisterPasswordActivity$$ViewBinder binder,
      RegisterPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.back();
  }
}
