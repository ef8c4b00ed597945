/*
 * Connects SearchBookModifyActivity's layout to its fields and click handlers. bind finds each
 * required view in source and casts it into the field of the same name. It routes the back button
 * to back and the commit button to add through debouncing click listeners. unbind nulls the eight
 * view fields. The commit button has no field, so unbind doesn't clear it.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class SearchBookModifyActivity$$ViewBinder<T extends cn.dalrorix.bookshare.ui.SearchBookModifyActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // One lookup supplies both the titleLeft field and the back listener, since the same view
    // serves as both.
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
    target.bookNameEt = finder.castView(finder.findRequiredView(source, 2131361882, "field 'bookNameEt'"), 2131361882, "field 'bookNameEt'");
    target.authorNameTv = finder.castView(finder.findRequiredView(source, 2131361883, "field 'authorNameTv'"), 2131361883, "field 'authorNameTv'");
    target.publisherEt = finder.castView(finder.findRequiredView(source, 2131361884, "field 'publisherEt'"), 2131361884, "field 'publisherEt'");
    target.tagsTv = finder.castView(finder.findRequiredView(source, 2131361885, "field 'tagsTv'"), 2131361885, "field 'tagsTv'");
    target.bookDescEt = finder.castView(finder.findRequiredView(source, 2131361886, "field 'bookDescEt'"), 2131361886, "field 'bookDescEt'");
    target.networkImageView = finder.castView(finder.findRequiredView(source, 2131361881, "field 'networkImageView'"), 2131361881, "field 'networkImageView'");
    // The commit view is looked up only to attach the listener. A layout without it still fails
    // binding, just as a missing field view would.
    view = finder.findRequiredView(source, 2131361887, "method 'add'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.add();
        }
      });
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.bookNameEt = null;
    target.authorNameTv = null;
    target.publisherEt = null;
    target.tagsTv = null;
    target.bookDescEt = null;
    target.networkImageView = null;
  }
}
