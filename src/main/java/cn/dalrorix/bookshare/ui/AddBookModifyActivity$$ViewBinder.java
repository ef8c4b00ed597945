/*
 * Connects AddBookModifyActivity's fields to its layout. bind looks up each required view by
 * resource id and casts it into its field. It attaches two click listeners: the left title view
 * leads to back() and the submit button leads to add(). unbind nulls the eight fields but leaves
 * the listeners on the views.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AddBookModifyActivity$$ViewBinder<T extends AddBookModifyActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The back view is looked up once and used both as a field and as the click source.
    view = finder.findRequiredView(source, 2131361889, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, 2131361889, "field 'titleLeft'");
    view.setOnClickListener(new AddBookModifyBackClickListener(this, target));
    target.titleCenter = finder.castView(finder.findRequiredView(source, 2131361890, "field 'titleCenter'"), 2131361890, "field 'titleCenter'");
    target.bookNameEt = finder.castView(finder.findRequiredView(source, 2131361882, "field 'bookNameEt'"), 2131361882, "field 'bookNameEt'");
    target.authorNameTv = finder.castView(finder.findRequiredView(source, 2131361883, "field 'authorNameTv'"), 2131361883, "field 'authorNameTv'");
    target.publisherEt = finder.castView(finder.findRequiredView(source, 2131361884, "field 'publisherEt'"), 2131361884, "field 'publisherEt'");
    target.tagsTv = finder.castView(finder.findRequiredView(source, 2131361885, "field 'tagsTv'"), 2131361885, "field 'tagsTv'");
    target.bookDescEt = finder.castView(finder.findRequiredView(source, 2131361886, "field 'bookDescEt'"), 2131361886, "field 'bookDescEt'");
    target.networkImageView = finder.castView(finder.findRequiredView(source, 2131361881, "field 'networkImageView'"), 2131361881, "field 'networkImageView'");
    // The submit button is not stored in any field; it is found only so the listener that calls
    // add() can be attached.
    view = finder.findRequiredView(source, 2131361887, "method 'add'");
    view.setOnClickListener(new AddBookSubmitClickListener(this, target));
  }

  /**
   * Only fields are cleared here; the click listeners stay attached to their views.
   */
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
