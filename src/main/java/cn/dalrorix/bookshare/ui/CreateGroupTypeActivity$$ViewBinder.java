/*
 * Wires CreateGroupTypeActivity's views and clicks. bind finds each view by id in source, casts it
 * into the matching field of target, and gives three of the four views a click listener that calls
 * back into target. unbind later clears the four fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class CreateGroupTypeActivity$$ViewBinder<T extends CreateGroupTypeActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes this description string when the id is
    // missing, so binding stops here rather than leaving a null field.
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    // DebouncingOnClickListener ignores further clicks until a posted task turns clicking back on,
    // so taps in one quick burst reach back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361919, "field 'normalLayout' and method 'normal'");
    target.normalLayout = finder.castView(view, 2131361919, "field 'normalLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.normal();
      }
    });
    view = finder.findRequiredView(source, 2131361920, "field 'studentLayout' and method 'student'");
    target.studentLayout = finder.castView(view, 2131361920, "field 'studentLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.student();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.normalLayout = null;
    target.studentLayout = null;
  }
}
