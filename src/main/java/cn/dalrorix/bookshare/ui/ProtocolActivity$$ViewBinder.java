/*
 * Attaches ProtocolActivity's title image, title text and web view to its fields. Each is looked
 * up in source. A click listener goes onto the title image. unbind clears the same three fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ProtocolActivity$$ViewBinder<T extends ProtocolActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    // The listener goes on the view just stored in titleLeft, and it is built from this binder and
    // the target.
    view.setOnClickListener(new ProtocolBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361982, "field 'protocolWebView'");
    target.protocolWebView = finder.castView(view, 2131361982, "field 'protocolWebView'");
  }

  /**
   * Only the fields are reset to null; the click listener set in bind stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.protocolWebView = null;
  }
}
