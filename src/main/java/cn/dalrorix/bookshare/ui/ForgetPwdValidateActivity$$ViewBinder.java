/*
 * Binds the code-entry screen. Title views, the resend text, the code EditText and the next button
 * go into target's fields. Clicks are routed to back(), get() and next().
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ForgetPwdValidateActivity$$ViewBinder<T extends ForgetPwdValidateActivity> implements ViewBinder<T> {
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
    // getAgainTv is a TextView, yet it is clickable through this listener. Its click calls get(),
    // which asks for a code again.
    view = finder.findRequiredView(source, 2131361928, "field 'getAgainTv' and method 'get'");
    target.getAgainTv = finder.castView(view, 2131361928, "field 'getAgainTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.get();
      }
    });
    view = finder.findRequiredView(source, 2131361927, "field 'validateEt'");
    target.validateEt = finder.castView(view, 2131361927, "field 'validateEt'");
    // The next button's click calls next(), which checks the typed code with the server.
    view = finder.findRequiredView(source, 2131361929, "field 'nextBtn' and method 'next'");
    target.nextBtn = finder.castView(view, 2131361929, "field 'nextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.next();
      }
    });
  }

  /**
   * Clears all five fields set in bind; the three listeners stay attached.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.getAgainTv = null;
    target.validateEt = null;
    target.nextBtn = null;
  }
}
