/*
 * Finds the collect-detail screen's four views in a source view tree, stores them in the target's
 * fields, and attaches a click listener to the left title view; unbind clears the same four
 * fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife;

public class CollectDetailActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.CollectDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    // The listener is set on the found view after the cast, and it is handed both this binder and
    // the target.
    view.setOnClickListener(
      new cn.dalrorix.bookshare.ui.CollectDetailBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361931, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, 2131361931, "field 'swipyRefreshLayout'");
    view = finder.findRequiredView(source, 2131361973, "field 'mListView'");
    target.mListView = finder.castView(view, 2131361973, "field 'mListView'");
  }

  /**
   * Only the fields are nulled; the click listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.swipyRefreshLayout = null;
    target.mListView = null;
  }
}
