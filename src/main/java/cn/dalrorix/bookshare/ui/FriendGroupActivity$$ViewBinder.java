/*
 * Binds the activity's four view fields by id and wires its two title-bar click handlers. bind
 * looks up each required view in source, casts it into the target field, and attaches debouncing
 * listeners that call back() and add(view). unbind clears the same four fields so the target stops
 * holding the views.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class FriendGroupActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.FriendGroupActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description in its message if the view is absent; the one
    // view object then gets both the field assignment and the click listener.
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
    view = finder.findRequiredView(source, 2131361891, "field 'titleRight' and method 'add'");
    target.titleRight = finder.castView(view, 2131361891, "field 'titleRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.add(p0);
        }
      });
    target.mList = finder.castView(finder.findRequiredView(source, 2131361930, "field 'mList'"), 2131361930, "field 'mList'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.mList = null;
  }
}
