/*
 * Binds MessageFragment's title text, title image and list view by id. It attaches no click
 * handlers, and unbind clears the three fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.dalrorix.bookshare.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Here source is the view inflated in MessageFragment.onCreateView and passed through
    // ButterKnife.bind.
    view = (View) finder.findRequiredView(source, R.id.titleCenter, "field 'titleCenter'");
    target.titleCenter = (android.widget.TextView) finder.castView(view, R.id.titleCenter, "field 'titleCenter'");
    view = (View) finder.findRequiredView(source, R.id.titleRight, "field 'titleRight'");
    target.titleRight = (android.widget.ImageView) finder.castView(view, R.id.titleRight, "field 'titleRight'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (android.widget.ListView) finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.titleCenter = null;
    target.titleRight = null;
    target.listView = null;
  }
}
