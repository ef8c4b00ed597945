/*
 * Wires the book-detail activity's views to its fields. It looks up the title-left image, the
 * title text, the swipe refresh layout and the comment ListView in the source. It stores each one
 * in the matching target field and makes a click on the title-left view call back(); unbind clears
 * the same four fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FriendsBooksDetailActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.FriendsBooksDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not found, so a layout
    // without this view stops binding here.
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    // The debouncing listener drops repeat clicks that arrive while an earlier one is still being
    // handled, so a quick double tap finishes the activity once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361931, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, 2131361931, "field 'swipyRefreshLayout'");
    view = finder.findRequiredView(source, 2131361973, "field 'mListView'");
    target.mListView = finder.castView(view, 2131361973, "field 'mListView'");
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.swipyRefreshLayout = null;
    target.mListView = null;
  }
}
