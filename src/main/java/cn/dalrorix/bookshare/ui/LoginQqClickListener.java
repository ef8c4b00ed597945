/*
 * Forwards a click on the QQ view to LoginActivity.qq(). The Butter Knife base class ignores
 * clicks that arrive too close together.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginQqClickListener extends DebouncingOnClickListener {
       final LoginActivity$$ViewBinder binder;
       final LoginActivity activity;

      LoginQqClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
      }

      @Override
      public void doClick(View view) {
        activity.qq();
      }
  }
