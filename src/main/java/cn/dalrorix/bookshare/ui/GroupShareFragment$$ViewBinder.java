/*
 * Binds GroupShareFragment's list, refresh layout and empty-state text to views found by id under
 * source. unbind clears those same three fields again. Each lookup is required, so a missing view
 * fails the bind and the error carries the field description.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GroupShareFragment$$ViewBinder<T extends cn.dalrorix.bookshare.ui.GroupShareFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131362026, "field 'mListView'");
    target.mListView = finder.castView(view, 2131362026, "field 'mListView'");
    view = finder.findRequiredView(source, 2131361931, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, 2131361931, "field 'swipyRefreshLayout'");
    view = finder.findRequiredView(source, 2131362018, "field 'textView'");
    target.textView = finder.castView(view, 2131362018, "field 'textView'");
  }

  /**
   * Nulls every field that bind set, so the fragment no longer holds these views.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.swipyRefreshLayout = null;
    target.textView = null;
  }
}
