/*
 * Fills a NearbyBookActivity$ViewHolder with the seven views of one list row. bind finds each
 * required view by id inside the row passed as source, casts it to the field's type and stores it,
 * and unbind resets the same seven fields to null. The holder's constructor runs this binding
 * through ButterKnife, so every row layout handed to it must contain all seven ids or the lookup
 * throws.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

public class NearbyBookActivity$ViewHolder$$ViewBinder<T extends cn.dalrorix.bookshare.ui.NearbyBookActivity$ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup, and each cast repeats its lookup's id so an error
    // message names the right field.
    View view;
    view = finder.findRequiredView(source, 2131361997, "field 'networkImageView'");
    target.networkImageView = finder.castView(view, 2131361997, "field 'networkImageView'");
    view = finder.findRequiredView(source, 2131361883, "field 'bookNameTv'");
    target.bookNameTv = finder.castView(view, 2131361883, "field 'bookNameTv'");
    view = finder.findRequiredView(source, 2131361884, "field 'authorNameTv'");
    target.authorNameTv = finder.castView(view, 2131361884, "field 'authorNameTv'");
    view = finder.findRequiredView(source, 2131361887, "field 'bookDescTv'");
    target.bookDescTv = finder.castView(view, 2131361887, "field 'bookDescTv'");
    view = finder.findRequiredView(source, 2131362095, "field 'recommendIv'");
    target.recommendIv = finder.castView(view, 2131362095, "field 'recommendIv'");
    view = finder.findRequiredView(source, 2131362097, "field 'shareNickNameTv'");
    target.shareNickNameTv = finder.castView(view, 2131362097, "field 'shareNickNameTv'");
    view = finder.findRequiredView(source, 2131362099, "field 'positionTv'");
    target.positionTv = finder.castView(view, 2131362099, "field 'positionTv'");
  }

  /**
   * No listener is set in bind, so clearing the fields is all that unbinding needs to undo.
   */
  @Override public void unbind(T target) {
    target.networkImageView = null;
    target.bookNameTv = null;
    target.authorNameTv = null;
    target.bookDescTv = null;
    target.recommendIv = null;
    target.shareNickNameTv = null;
    target.positionTv = null;
  }
}
