/*
 * Binds the title bar's back image and title text, the two new-password fields and the complete
 * button from a source into a ModifyPwdActivity. Only the back image and the complete button get
 * click listeners, which call back and complete. The title and the two fields are bound as fields
 * only. unbind nulls all five fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ModifyPwdActivity$$ViewBinder<T extends ModifyPwdActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, 2131361970, "field 'newPwdEt'");
    target.newPwdEt = finder.castView(view, 2131361970, "field 'newPwdEt'");
    view = finder.findRequiredView(source, 2131361971, "field 'confirmNewPwdEt'");
    target.confirmNewPwdEt = finder.castView(view, 2131361971, "field 'confirmNewPwdEt'");
    view = finder.findRequiredView(source, 2131361972, "field 'completeBtn' and method 'complete'");
    target.completeBtn = finder.castView(view, 2131361972, "field 'completeBtn'");
    // complete is debounced here and then filtered again by ClickUtils inside the activity, so a
    // tap passes two checks before any request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.complete();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.newPwdEt = null;
    target.confirmNewPwdEt = null;
    target.completeBtn = null;
  }
}
