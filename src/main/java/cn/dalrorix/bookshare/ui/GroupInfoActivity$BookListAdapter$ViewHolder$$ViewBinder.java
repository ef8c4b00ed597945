/*
 * Fills the five view fields of a book-row holder from a row view, finding each by numeric id and
 * casting it to the field's type, and unbind sets them back to null. The string argument only
 * names the field in the error raised when a lookup fails.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GroupInfoActivity$BookListAdapter$ViewHolder$$ViewBinder<T extends GroupInfoActivity$BookListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    target.bookCoverIv = finder.castView(finder.findRequiredView(source, 2131362082, "field 'bookCoverIv'"), 2131362082, "field 'bookCoverIv'");
    target.recommendIv = finder.castView(finder.findRequiredView(source, 2131362079, "field 'recommendIv'"), 2131362079, "field 'recommendIv'");
    target.bookNameTv = finder.castView(finder.findRequiredView(source, 2131361882, "field 'bookNameTv'"), 2131361882, "field 'bookNameTv'");
    target.authorNameTv = finder.castView(finder.findRequiredView(source, 2131361883, "field 'authorNameTv'"), 2131361883, "field 'authorNameTv'");
    target.bookDescTv = finder.castView(finder.findRequiredView(source, 2131361886, "field 'bookDescTv'"), 2131361886, "field 'bookDescTv'");
  }

  /**
   * Only the view fields are cleared; the holder's adapter reference is left as is.
   */
  @Override public void unbind(T target) {
    target.bookCoverIv = null;
    target.recommendIv = null;
    target.bookNameTv = null;
    target.authorNameTv = null;
    target.bookDescTv = null;
  }
}
