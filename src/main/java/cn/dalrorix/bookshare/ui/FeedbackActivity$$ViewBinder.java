/*
 * Binds FeedbackActivity's title views and content EditText into its fields. It routes clicks on
 * the back image to back() and on the commit view to commit().
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ViewBinder<T> {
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
    view = finder.findRequiredView(source, 2131361921, "field 'feedbackContentEt'");
    target.feedbackContentEt = finder.castView(view, 2131361921, "field 'feedbackContentEt'");
    // The commit view is looked up only to attach a listener. It has no field, which is why unbind
    // leaves it out.
    view = finder.findRequiredView(source, 2131361891, "method 'commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commit();
      }
    });
  }

  /**
   * Clears the three fields set in bind; the listeners stay attached.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.feedbackContentEt = null;
  }
}
