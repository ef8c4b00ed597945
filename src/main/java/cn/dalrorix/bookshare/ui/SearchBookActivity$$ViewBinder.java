/*
 * Connects SearchBookActivity's layout to its fields and click handlers. bind finds each required
 * view in source and casts it into the field of the same name. It routes the back and search
 * buttons to back and searchBtn through debouncing click listeners. unbind sets the four view
 * fields back to null.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class SearchBookActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.SearchBookActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // One lookup supplies both the titleLeft field and the back listener, since the same view
    // serves as both.
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    target.titleCenter = finder.castView(finder.findRequiredView(source, 2131361890, "field 'titleCenter'"), 2131361890, "field 'titleCenter'");
    target.searchBookEt = finder.castView(finder.findRequiredView(source, 2131361999, "field 'searchBookEt'"), 2131361999, "field 'searchBookEt'");
    target.mListView = finder.castView(finder.findRequiredView(source, 2131362000, "field 'mListView'"), 2131362000, "field 'mListView'");
    // The search button only gets a listener and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, 2131361996, "method 'searchBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.searchBtn();
        }
      });
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.searchBookEt = null;
    target.mListView = null;
  }
}
