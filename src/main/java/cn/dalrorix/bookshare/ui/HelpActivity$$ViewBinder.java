/*
 * Binds HelpActivity's two title views, expandable list and refresh layout by id. Clicks on the
 * left title call back() and clicks on the right title call feedback(). unbind nulls the same four
 * fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HelpActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.HelpActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    // ButterKnife's debouncing listener passes the click to back() but ignores clicks that arrive
    // right after one it has just handled.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, 2131361891, "field 'titleRight' and method 'feedback'");
    target.titleRight = finder.castView(view, 2131361891, "field 'titleRight'");
    // Same debounced wiring for the right title, which calls feedback().
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.feedback();
        }
      });
    // The list and refresh layout get no listener here; onCreate sets them.
    view = finder.findRequiredView(source, 2131361936, "field 'mListView'");
    target.mListView = finder.castView(view, 2131361936, "field 'mListView'");
    view = finder.findRequiredView(source, 2131361935, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, 2131361935, "field 'swipyRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleRight = null;
    target.mListView = null;
    target.swipyRefreshLayout = null;
  }
}
