/*
 * Connects HelpNewActivity's annotated fields to views found in the source. The left title view is
 * wired to back() and the right one to feedback(); the list and the pull-to-refresh layout are
 * bound without listeners. Clicks go through a DebouncingOnClickListener, and findRequiredView
 * fails if a view is absent.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class HelpNewActivity$$ViewBinder<T extends HelpNewActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361890, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361890, "field 'titleLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    target.titleCenter = finder.castView(finder.findRequiredView(source, 2131361891, "field 'titleCenter'"), 2131361891, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361892, "field 'titleRight' and method 'feedback'");
    target.titleRight = finder.castView(view, 2131361892, "field 'titleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.feedback();
      }
    });
    target.mList = finder.castView(finder.findRequiredView(source, 2131361932, "field 'mList'"), 2131361932, "field 'mList'");
    target.swipyRefreshLayout = finder.castView(finder.findRequiredView(source, 2131361933, "field 'swipyRefreshLayout'"), 2131361933, "field 'swipyRefreshLayout'");
  }

  /**
   * Clears all five bound fields so the activity no longer references its views; code that runs
   * after unbind must not touch them.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.mList = null;
    target.swipyRefreshLayout = null;
  }
}
