/*
 * Forwards a click on the clear view to LoginActivity.clear(). The Butter Knife base class ignores
 * clicks that follow too closely.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClearClickListener extends DebouncingOnClickListener {
       final LoginActivity$$ViewBinder binder;
       final LoginActivity activity;

      LoginClearClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.clear();
      }
  }
