/*
 * Binds the nine view fields of a ScanResultActivity and wires three click handlers. The title's
 * left view calls back(), and two other views, looked up only for their listeners, call modify()
 * and add(). bind has to run before the activity reads those fields, and unbind later nulls the
 * same nine fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class ScanResultActivity$$ViewBinder<T extends ScanResultActivity> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error quoting the description when the view is
    // missing, and castView converts the result to the field's declared type; the listener
    // captures the final target.
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361989, "field 'bookNameTv'");
    target.bookNameTv = finder.castView(view, 2131361989, "field 'bookNameTv'");
    view = finder.findRequiredView(source, 2131361990, "field 'authorNameTv'");
    target.authorNameTv = finder.castView(view, 2131361990, "field 'authorNameTv'");
    view = finder.findRequiredView(source, 2131361991, "field 'publisherTv'");
    target.publisherTv = finder.castView(view, 2131361991, "field 'publisherTv'");
    view = finder.findRequiredView(source, 2131361992, "field 'tagsTv'");
    target.tagsTv = finder.castView(view, 2131361992, "field 'tagsTv'");
    view = finder.findRequiredView(source, 2131361988, "field 'networkImageView'");
    target.networkImageView = finder.castView(view, 2131361988, "field 'networkImageView'");
    view = finder.findRequiredView(source, 2131361993, "field 'bookDescTv'");
    target.bookDescTv = finder.castView(view, 2131361993, "field 'bookDescTv'");
    view = finder.findRequiredView(source, 2131361987, "field 'layout'");
    target.layout = finder.castView(view, 2131361987, "field 'layout'");
    // This view and the next are not stored on the target, which is why unbind has nothing to
    // clear for them; their listeners stay attached to the views.
    view = finder.findRequiredView(source, 2131361994, "method 'modify'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.modify();
        }
      });
    view = finder.findRequiredView(source, 2131361887, "method 'add'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.add();
        }
      });
  }

  /**
   * Clears only the fields that bind assigned, so the activity no longer refers to those views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.bookNameTv = null;
    target.authorNameTv = null;
    target.publisherTv = null;
    target.tagsTv = null;
    target.networkImageView = null;
    target.bookDescTv = null;
    target.layout = null;
  }
}
