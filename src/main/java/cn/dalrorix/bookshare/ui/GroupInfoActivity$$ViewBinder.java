/*
 * Connects GroupInfoActivity's title bar, book list and refresh layout to views in its layout.
 * bind looks each view up by numeric id, casts it into the matching field and attaches click
 * listeners to the left and right title views. unbind clears the same five fields so the activity
 * no longer holds those views.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GroupInfoActivity$$ViewBinder<T extends GroupInfoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The found view stays in the local so the click listener can be attached after the cast. A
    // missing view makes the lookup fail instead of returning null.
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    view.setOnClickListener(
      new GroupInfoBackClickListener(this, target)
    );
    target.titleCenter = finder.castView(finder.findRequiredView(source, 2131361890, "field 'titleCenter'"), 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361891, "field 'titleRight' and method 'showPopup'");
    target.titleRight = finder.castView(view, 2131361891, "field 'titleRight'");
    view.setOnClickListener(
      new ShowPopupClickListener(this, target)
    );
    target.mListView2 = finder.castView(finder.findRequiredView(source, 2131361933, "field 'mListView2'"), 2131361933, "field 'mListView2'");
    target.swipyRefreshLayout = finder.castView(finder.findRequiredView(source, 2131361931, "field 'swipyRefreshLayout'"), 2131361931, "field 'swipyRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.mListView2 = null;
    target.swipyRefreshLayout = null;
  }
}
