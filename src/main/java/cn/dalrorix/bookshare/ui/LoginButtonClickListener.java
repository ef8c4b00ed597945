/*
 * Forwards a click on the login button to LoginActivity.loginBtn(). The Butter Knife base class
 * drops clicks that repeat too quickly.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
       final LoginActivity$$ViewBinder binder;
       final LoginActivity activity;

      LoginButtonClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.loginBtn();
      }
  }
