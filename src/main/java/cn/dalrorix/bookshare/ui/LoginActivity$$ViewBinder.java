/*
 * Connects LoginActivity's views and click handlers through ButterKnife's Finder. bind looks up
 * each required view by its numeric id in the given source, stores five of them in the target's
 * fields and attaches click listeners that forward to the target's handler methods. unbind nulls
 * those same five fields. bind has to run before the target uses the fields, and unbind drops the
 * references when the target is done with them.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LoginActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.LoginActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when no view with this id exists, and the quoted text names the
        // missing field in that error.
        view = finder.findRequiredView(source, 2131361939, "field 'loginUserNameEt'");
        target.loginUserNameEt = finder.castView(view, 2131361939, "field 'loginUserNameEt'");
        view = finder.findRequiredView(source, 2131361941, "field 'loginPwdEt'");
        target.loginPwdEt = finder.castView(view, 2131361941, "field 'loginPwdEt'");
        view = finder.findRequiredView(source, 2131361938, "field 'bookTv'");
        target.bookTv = finder.castView(view, 2131361938, "field 'bookTv'");
        // One lookup serves both the qqLayout field and its click handler, so the error text names
        // both.
        view = finder.findRequiredView(source, 2131361945, "field 'qqLayout' and method 'qq'");
        target.qqLayout = finder.castView(view, 2131361945, "field 'qqLayout'");
        // DebouncingOnClickListener ignores clicks that come right after one it has accepted, so a
        // double tap calls qq only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(android.view.View p0) {
            target.qq();
          }
        });
        view = finder.findRequiredView(source, 2131361947, "field 'weixinLayout' and method 'weixin'");
        target.weixinLayout = finder.castView(view, 2131361947, "field 'weixinLayout'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(android.view.View p0) {
            target.weixin();
          }
        });
        // Views used only for clicks get no field; just the listener is attached.
        view = finder.findRequiredView(source, 2131361937, "method 'visitorLogin'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(android.view.View p0) {
            target.visitorLogin();
          }
        });
        view = finder.findRequiredView(source, 2131361942, "method 'loginBtn'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(android.view.View p0) {
            target.loginBtn();
          }
        });
        view = finder.findRequiredView(source, 2131361940, "method 'clear'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(android.view.View p0) {
            target.clear();
          }
        });
        view = finder.findRequiredView(source, 2131361943, "method 'register'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(android.view.View p0) {
            target.register();
          }
        });
        view = finder.findRequiredView(source, 2131361944, "method 'forget'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
          @Override public void doClick(android.view.View p0) {
            target.forget();
          }
        });
      }

  /**
   * Only the five stored references are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.loginUserNameEt = null;
    target.loginPwdEt = null;
    target.bookTv = null;
    target.qqLayout = null;
    target.weixinLayout = null;
  }
}
