/*
 * Wires a NearbyUserActivity to its views: bind looks up each required view by id, casts it into
 * the matching field and attaches the back handler to the title view, while unbind clears the same
 * four fields. findRequiredView throws when a view is absent, so the activity's layout must
 * contain every id listed here.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

public class NearbyUserActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.NearbyUserActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361890, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361890, "field 'titleLeft'");
    // A debounced click on this view calls back(), which returns the changed flag as the result
    // before finishing.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, 2131361891, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361891, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361932, "field 'mListView'");
    target.mListView = finder.castView(view, 2131361932, "field 'mListView'");
    view = finder.findRequiredView(source, 2131361933, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, 2131361933, "field 'swipyRefreshLayout'");
  }

  /**
   * Every field assigned in bind is nulled here, so the two lists must stay in step.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.mListView = null;
    target.swipyRefreshLayout = null;
  }
}
