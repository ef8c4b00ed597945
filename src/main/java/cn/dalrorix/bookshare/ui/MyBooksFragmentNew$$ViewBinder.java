/*
 * Binds MyBooksFragmentNew's title bar, book list, text view and pull-to-refresh layout to its
 * fields, and sends taps on the left and right title views to profile and add. bind looks up each
 * view by id in source and casts it. Every lookup is required, so a layout without one of these
 * ids fails at bind time. unbind clears the same six fields, so the fragment must not use them
 * after unbind until bind runs again.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MyBooksFragmentNew$$ViewBinder<T extends MyBooksFragmentNew> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361890, "field 'titleLeft' and method 'profile'");
    target.titleLeft = finder.castView(view, 2131361890, "field 'titleLeft'");
    // DebouncingOnClickListener ignores further taps that come in quick succession, so a fast
    // double tap calls profile only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.profile(p0);
      }
    });
    target.titleCenter = finder.castView(finder.findRequiredView(source, 2131361891, "field 'titleCenter'"), 2131361891, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361892, "field 'titleRight' and method 'add'");
    target.titleRight = finder.castView(view, 2131361892, "field 'titleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.add(p0);
      }
    });
    target.mList = finder.castView(finder.findRequiredView(source, 2131361932, "field 'mList'"), 2131361932, "field 'mList'");
    target.textView = finder.castView(finder.findRequiredView(source, 2131362026, "field 'textView'"), 2131362026, "field 'textView'");
    target.swipyRefreshLayout = finder.castView(finder.findRequiredView(source, 2131361933, "field 'swipyRefreshLayout'"), 2131361933, "field 'swipyRefreshLayout'");
  }

  /**
   * Drops the view references so the fragment does not keep a destroyed view hierarchy alive.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.mList = null;
    target.textView = null;
    target.swipyRefreshLayout = null;
  }
}
