/*
 * Assigns FriendShareFragment's five view fields from a layout: bind finds each one as a required
 * view by its numeric id and casts it to the field's type, and unbind sets the same five fields
 * back to null.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FriendShareFragment$$ViewBinder<T extends cn.dalrorix.bookshare.ui.FriendShareFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws when the view is missing, so the layout must contain all five views or
    // binding stops at that field.
    view = finder.findRequiredView(source, 2131361932, "field 'mListView'");
    target.mListView = finder.castView(view, 2131361932, "field 'mListView'");
    view = finder.findRequiredView(source, 2131362017, "field 'shareLayout'");
    target.shareLayout = finder.castView(view, 2131362017, "field 'shareLayout'");
    view = finder.findRequiredView(source, 2131362019, "field 'shareBtn'");
    target.shareBtn = finder.castView(view, 2131362019, "field 'shareBtn'");
    view = finder.findRequiredView(source, 2131361931, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, 2131361931, "field 'swipyRefreshLayout'");
    view = finder.findRequiredView(source, 2131362018, "field 'textView'");
    target.textView = finder.castView(view, 2131362018, "field 'textView'");
  }

  /**
   * Clears exactly the fields bind set; the fragment must not use these views after this runs.
   */
  @Override public void unbind(T target) {
    target.mListView = null;
    target.shareLayout = null;
    target.shareBtn = null;
    target.swipyRefreshLayout = null;
    target.textView = null;
  }
}
