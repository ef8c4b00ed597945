/*
 * Fills a list row's holder with its ten child views: each is looked up by ID in the row view and
 * cast to its field's declared type, and unbind nulls all ten. The holder's constructor reaches
 * this class through ButterKnife.bind, once for each inflated row.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyBooksFragment$MyBooksListAdapter$ViewHolder$$ViewBinder<T extends MyBooksFragment$MyBooksListAdapter$ViewHolder> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a row layout without any one of these IDs makes bind throw before
   * the holder is used, rather than leaving a null field for getView to hit.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131361988, "field 'networkImageView'");
    // castView casts to the field's type, and a view of the wrong class surfaces as an exception
    // that names the field.
    target.networkImageView = finder.castView(view, 2131361988, "field 'networkImageView'");
    view = finder.findRequiredView(source, 2131361882, "field 'bookNameTv'");
    target.bookNameTv = finder.castView(view, 2131361882, "field 'bookNameTv'");
    view = finder.findRequiredView(source, 2131361883, "field 'authorNameTv'");
    target.authorNameTv = finder.castView(view, 2131361883, "field 'authorNameTv'");
    view = finder.findRequiredView(source, 2131361886, "field 'bookDescTv'");
    target.bookDescTv = finder.castView(view, 2131361886, "field 'bookDescTv'");
    view = finder.findRequiredView(source, 2131362046, "field 'recommend'");
    target.recommend = finder.castView(view, 2131362046, "field 'recommend'");
    view = finder.findRequiredView(source, 2131362098, "field 'noRecommend'");
    target.noRecommend = finder.castView(view, 2131362098, "field 'noRecommend'");
    view = finder.findRequiredView(source, 2131362097, "field 'deleteTv'");
    target.deleteTv = finder.castView(view, 2131362097, "field 'deleteTv'");
    view = finder.findRequiredView(source, 2131362079, "field 'recommendIv'");
    target.recommendIv = finder.castView(view, 2131362079, "field 'recommendIv'");
    view = finder.findRequiredView(source, 2131362096, "field 'recommendLayout'");
    target.recommendLayout = finder.castView(view, 2131362096, "field 'recommendLayout'");
    view = finder.findRequiredView(source, 2131362095, "field 'bookStatusTv'");
    target.bookStatusTv = finder.castView(view, 2131362095, "field 'bookStatusTv'");
  }

  /**
   * Nulls every bound field so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.networkImageView = null;
    target.bookNameTv = null;
    target.authorNameTv = null;
    target.bookDescTv = null;
    target.recommend = null;
    target.noRecommend = null;
    target.deleteTv = null;
    target.recommendIv = null;
    target.recommendLayout = null;
    target.bookStatusTv = null;
  }
}
