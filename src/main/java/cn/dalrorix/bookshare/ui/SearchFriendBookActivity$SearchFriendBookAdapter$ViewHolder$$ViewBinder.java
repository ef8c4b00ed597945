/*
 * Fills a search-result row holder. bind looks up eight views in the row, including the share
 * nickname, the position layout and its text, and casts each to its field's type. unbind sets all
 * eight fields to null.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cn.dalrorix.bookshare.R;

public class SearchFriendBookActivity$SearchFriendBookAdapter$ViewHolder$$ViewBinder<T extends SearchFriendBookActivity$SearchFriendBookAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the row lacks the id, so any layout used for these rows must
    // contain all eight ids; the message names the field in quotes.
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
    view = finder.findRequiredView(source, R.id.share_nickname, "field 'shareNickNameTv'");
    target.shareNickNameTv = finder.castView(view, R.id.share_nickname, "field 'shareNickNameTv'");
    // share_position is cast to the holder's LinearLayout field, so the view with that id must be
    // a LinearLayout or castView throws.
    view = finder.findRequiredView(source, R.id.share_position, "field 'positionLayout'");
    target.positionLayout = finder.castView(view, R.id.share_position, "field 'positionLayout'");
    view = finder.findRequiredView(source, R.id.share_position_tv, "field 'positionTv'");
    target.positionTv = finder.castView(view, R.id.share_position_tv, "field 'positionTv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields ends the holder's references to the row views; the views themselves are
    // left untouched.
    target.networkImageView = null;
    target.bookNameTv = null;
    target.authorNameTv = null;
    target.bookDescTv = null;
    target.recommendIv = null;
    target.shareNickNameTv = null;
    target.positionLayout = null;
    target.positionTv = null;
  }
}
