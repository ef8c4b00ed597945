/*
 * Forwards a click on the register view to LoginActivity.register(). The Butter Knife base class
 * drops clicks that repeat too quickly.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRegisterClickListener extends DebouncingOnClickListener {
       final LoginActivity$$ViewBinder binder;
       final LoginActivity activity;

      LoginRegisterClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.register();
      }
  }
