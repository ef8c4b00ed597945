/*
 * Connects ByNameActivity's annotated fields to views found in the source and wires two click
 * handlers: the left title view calls back() and the right one calls complete(). findRequiredView
 * fails when a view is missing, and each DebouncingOnClickListener ignores rapid repeat clicks.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ByNameActivity$$ViewBinder<T extends ByNameActivity> implements ViewBinder<T> {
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
    view = finder.findRequiredView(source, 2131361892, "field 'titleRight' and method 'complete'");
    target.titleRight = finder.castView(view, 2131361892, "field 'titleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.complete();
      }
    });
    target.byNameEt = finder.castView(finder.findRequiredView(source, 2131361907, "field 'byNameEt'"), 2131361907, "field 'byNameEt'");
  }

  /**
   * Clears all four bound fields so the activity stops referencing the views; the click listeners
   * set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.byNameEt = null;
  }
}
