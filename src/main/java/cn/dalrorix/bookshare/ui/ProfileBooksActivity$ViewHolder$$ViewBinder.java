/*
 * Fills a ProfileBooksActivity$ViewHolder from one list row. bind finds five row views by id and
 * casts each to its field's type, and unbind sets the same five fields back to null.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cn.dalrorix.bookshare.R;

public class ProfileBooksActivity$ViewHolder$$ViewBinder<T extends ProfileBooksActivity$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    // Each lookup needs the id to be present in the row, and castView needs the view to match the
    // field's declared type. Either failure throws, with the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.networkImageView, "field 'networkImageView'");
    target.networkImageView = finder.castView(view, R.id.networkImageView, "field 'networkImageView'");
    view = finder.findRequiredView(source, R.id.book_name, "field 'bookNameTv'");
    target.bookNameTv = finder.castView(view, R.id.book_name, "field 'bookNameTv'");
    view = finder.findRequiredView(source, R.id.book_author_name, "field 'authorNameTv'");
    target.authorNameTv = finder.castView(view, R.id.book_author_name, "field 'authorNameTv'");
    view = finder.findRequiredView(source, R.id.book_desc, "field 'bookDescTv'");
    target.bookDescTv = finder.castView(view, R.id.book_desc, "field 'bookDescTv'");
    view = finder.findRequiredView(source, R.id.recommend_iv, "field 'recommendIv'");
    target.recommendIv = finder.castView(view, R.id.recommend_iv, "field 'recommendIv'");
  }

  @Override
  public void unbind(T target) {
    target.networkImageView = null;
    target.bookNameTv = null;
    target.authorNameTv = null;
    target.bookDescTv = null;
    target.recommendIv = null;
  }
}
