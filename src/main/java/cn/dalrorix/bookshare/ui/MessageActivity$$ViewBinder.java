/*
 * Binds MessageActivity's title image, title text and list view by id, and makes a click on the
 * left title image call back(). unbind clears the three fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.dalrorix.bookshare.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so an error for a missing titleLeft
    // view reports both bindings.
    view = (View) finder.findRequiredView(source, R.id.titleLeft, "field 'titleLeft' and method 'back'");
    target.titleLeft = (android.widget.ImageView) finder.castView(view, R.id.titleLeft, "field 'titleLeft'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.back();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.titleCenter, "field 'titleCenter'");
    target.titleCenter = (android.widget.TextView) finder.castView(view, R.id.titleCenter, "field 'titleCenter'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (android.widget.ListView) finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.listView = null;
  }
}
