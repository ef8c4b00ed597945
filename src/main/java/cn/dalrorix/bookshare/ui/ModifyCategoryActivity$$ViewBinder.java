/*
 * Connects ModifyCategoryActivity's annotated fields to views found in the source. The left title
 * view calls back() and the OK button calls ok(), each through a DebouncingOnClickListener that
 * ignores rapid repeat clicks. The edit box, the title text and the list view get no listener.
 * findRequiredView fails if any view is absent.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ModifyCategoryActivity$$ViewBinder<T extends ModifyCategoryActivity> implements ViewBinder<T> {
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
    target.cateEt = finder.castView(finder.findRequiredView(source, 2131361969, "field 'cateEt'"), 2131361969, "field 'cateEt'");
    view = finder.findRequiredView(source, 2131361970, "field 'btnOk' and method 'ok'");
    target.btnOk = finder.castView(view, 2131361970, "field 'btnOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ok();
      }
    });
    target.mListView = finder.castView(finder.findRequiredView(source, 2131361932, "field 'mListView'"), 2131361932, "field 'mListView'");
  }

  /**
   * Clears all five bound fields so the activity stops referencing the views; the listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.cateEt = null;
    target.btnOk = null;
    target.mListView = null;
  }
}
