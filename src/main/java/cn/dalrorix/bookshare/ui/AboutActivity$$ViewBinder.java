/*
 * Connects AboutActivity's view fields to its layout. bind finds each required view by resource id
 * and casts it into the matching field. It also attaches a click listener to the left title view
 * that leads to back(), and unbind clears all three fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // This view serves as both a field and a click source, so it is looked up once and reused.
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    view.setOnClickListener(new AboutBackClickListener(this, target));
    target.titleCenter = finder.castView(finder.findRequiredView(source, 2131361890, "field 'titleCenter'"), 2131361890, "field 'titleCenter'");
    target.versionTv = finder.castView(finder.findRequiredView(source, 2131361879, "field 'versionTv'"), 2131361879, "field 'versionTv'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.versionTv = null;
  }
}
