/*
 * Connects the activity's four view fields to views found by id in the given source, sets the back
 * control's click listener, and clears the fields on unbind; those fields are usable only between
 * bind and unbind.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.ViewBinder;

public class GroupShareDetailActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.GroupShareDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so a missing view
    // fails here with this description rather than later.
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    view.setOnClickListener(new GroupShareBackClickListener(this, target));
    target.titleCenter = finder.castView(finder.findRequiredView(source, 2131361890, "field 'titleCenter'"), 2131361890, "field 'titleCenter'");
    target.swipyRefreshLayout = finder.castView(finder.findRequiredView(source, 2131361931, "field 'swipyRefreshLayout'"), 2131361931, "field 'swipyRefreshLayout'");
    target.mListView = finder.castView(finder.findRequiredView(source, 2131361973, "field 'mListView'"), 2131361973, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.swipyRefreshLayout = null;
    target.mListView = null;
  }
}
