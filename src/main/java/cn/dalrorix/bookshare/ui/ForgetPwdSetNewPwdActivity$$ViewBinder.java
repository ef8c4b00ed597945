/*
 * Binds the new-password screen. The title views, the password EditText and the complete button go
 * into fields of target. Clicks on the back image call back() and clicks on the complete button
 * call complete().
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ForgetPwdSetNewPwdActivity$$ViewBinder<T extends ForgetPwdSetNewPwdActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361922, "field 'resetPwdEt'");
    target.resetPwdEt = finder.castView(view, 2131361922, "field 'resetPwdEt'");
    // The same view is stored in completeBtn and given the listener, so the field and the click
    // handler refer to one button.
    view = finder.findRequiredView(source, 2131361923, "field 'completeBtn' and method 'complete'");
    target.completeBtn = finder.castView(view, 2131361923, "field 'completeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.complete();
      }
    });
  }

  /**
   * Clears the four fields set in bind; the listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.resetPwdEt = null;
    target.completeBtn = null;
  }
}
