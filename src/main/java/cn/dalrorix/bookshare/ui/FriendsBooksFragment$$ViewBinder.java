/*
 * Wires the friends-books fragment's views to its fields. It looks up the title text, the pager,
 * the sliding bar and the three tab labels in the source, and stores each in the target field of
 * the same name; unbind clears all six.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class FriendsBooksFragment$$ViewBinder<T extends cn.dalrorix.bookshare.ui.FriendsBooksFragment> implements ViewBinder<T> {
  /**
   * Each lookup fails with its quoted description if the id is missing from the inflated layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131362025, "field 'mPager'");
    target.mPager = finder.castView(view, 2131362025, "field 'mPager'");
    view = finder.findRequiredView(source, 2131362024, "field 'barText'");
    target.barText = finder.castView(view, 2131362024, "field 'barText'");
    view = finder.findRequiredView(source, 2131362021, "field 'view1'");
    target.view1 = finder.castView(view, 2131362021, "field 'view1'");
    view = finder.findRequiredView(source, 2131362022, "field 'view2'");
    target.view2 = finder.castView(view, 2131362022, "field 'view2'");
    view = finder.findRequiredView(source, 2131362023, "field 'view3'");
    target.view3 = finder.castView(view, 2131362023, "field 'view3'");
  }

  /**
   * Clears the fields only; the fragment must not touch these views after unbind.
   */
  @Override public void unbind(T target) {
    target.titleCenter = null;
    target.mPager = null;
    target.barText = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
  }
}
