/*
 * Binds three buttons from a source into a ModifyMyBookStatusActivity and routes each button's
 * click to the matching target method through a debounced listener. bind needs the view hierarchy
 * in place, since findRequiredView looks each view up by id; its text argument names the field and
 * method for the error message. unbind later clears the same fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ModifyMyBookStatusActivity$$ViewBinder<T extends ModifyMyBookStatusActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361967, "field 'btnNormal' and method 'normal'");
    target.btnNormal = finder.castView(view, 2131361967, "field 'btnNormal'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.normal();
      }
    });
    view = finder.findRequiredView(source, 2131361968, "field 'btnOut' and method 'out'");
    target.btnOut = finder.castView(view, 2131361968, "field 'btnOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.out();
      }
    });
    view = finder.findRequiredView(source, 2131361969, "field 'btnCancel' and method 'cancel'");
    target.btnCancel = finder.castView(view, 2131361969, "field 'btnCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  /**
   * Nulls the three fields bind set, so the activity stops holding the views; the click listeners
   * are left on the views.
   */
  @Override public void unbind(T target) {
    target.btnNormal = null;
    target.btnOut = null;
    target.btnCancel = null;
  }
}
