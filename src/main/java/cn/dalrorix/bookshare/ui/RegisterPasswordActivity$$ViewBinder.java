/*
 * Binds RegisterPasswordActivity's password input, title image, title text and agreement text to
 * its fields. It also sets click listeners on the title image and on a completion button that has
 * no field. Each listener is built from this binder and the target. unbind nulls the four fields
 * but leaves the listeners on their views.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RegisterPasswordActivity$$ViewBinder<T extends RegisterPasswordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361983, "field 'setPasswordEt'");
    target.setPasswordEt = finder.castView(view, 2131361983, "field 'setPasswordEt'");
    // The description names both the field and the method 'back', since this view is stored and
    // clickable.
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    view.setOnClickListener(new RegisterPasswordBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361984, "field 'agreementTv'");
    target.agreementTv = finder.castView(view, 2131361984, "field 'agreementTv'");
    // This view is looked up only to attach its listener, so nothing about it is stored on the
    // target.
    view = finder.findRequiredView(source, 2131361923, "method 'complete'");
    view.setOnClickListener(new RegisterPasswordCompleteClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.setPasswordEt = null;
    target.titleLeft = null;
    target.titleCenter = null;
    target.agreementTv = null;
  }
}
