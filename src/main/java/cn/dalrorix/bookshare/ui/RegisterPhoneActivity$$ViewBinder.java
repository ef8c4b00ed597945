/*
 * Binds RegisterPhoneActivity's title image and text, its phone and code inputs, and its get-code
 * view to their fields. It attaches click listeners to the title image, the get-code view and a
 * next-step view that is not stored. Each listener receives this binder and the target. unbind
 * nulls the five fields only.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RegisterPhoneActivity$$ViewBinder<T extends RegisterPhoneActivity>
    implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    view.setOnClickListener(new RegisterPhoneBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361985, "field 'registerPhoneEt'");
    target.registerPhoneEt = finder.castView(view, 2131361985, "field 'registerPhoneEt'");
    view = finder.findRequiredView(source, 2131361986, "field 'registerVerificationEt'");
    target.registerVerificationEt = finder.castView(view, 2131361986, "field 'registerVerificationEt'");
    // btnGet is both stored and clickable, so its description names the field and the method
    // 'getCode'.
    view = finder.findRequiredView(source, 2131361928, "field 'btnGet' and method 'getCode'");
    target.btnGet = finder.castView(view, 2131361928, "field 'btnGet'");
    view.setOnClickListener(new RegisterPhoneGetCodeClickListener(this, target));
    // The next-step view is looked up only to attach its listener; the target keeps no reference
    // to it.
    view = finder.findRequiredView(source, 2131361929, "method 'next'");
    view.setOnClickListener(new RegisterPhoneNextClickListener(this, target));
  }

  /**
   * Only the bound view fields are cleared; smsIdResponse, userResponse and countDownTimer are
   * left to the activity.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.registerPhoneEt = null;
    target.registerVerificationEt = null;
    target.btnGet = null;
  }
}
