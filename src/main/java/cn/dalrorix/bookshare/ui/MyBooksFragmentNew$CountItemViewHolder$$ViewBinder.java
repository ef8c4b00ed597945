/*
 * Fills the eight view fields of a MyBooksFragmentNew$CountItemViewHolder from the row view passed
 * as source, and clears them again in unbind. Each lookup is required and is cast to the field's
 * type. A row layout that lacks one of these ids therefore fails here rather than later in render.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class MyBooksFragmentNew$CountItemViewHolder$$ViewBinder<T extends MyBooksFragmentNew$CountItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    target.networkImageView = finder.castView(finder.findRequiredView(source, 2131361997, "field 'networkImageView'"), 2131361997, "field 'networkImageView'");
    target.bookNameTv = finder.castView(finder.findRequiredView(source, 2131361883, "field 'bookNameTv'"), 2131361883, "field 'bookNameTv'");
    target.authorNameTv = finder.castView(finder.findRequiredView(source, 2131361884, "field 'authorNameTv'"), 2131361884, "field 'authorNameTv'");
    target.bookDescTv = finder.castView(finder.findRequiredView(source, 2131361887, "field 'bookDescTv'"), 2131361887, "field 'bookDescTv'");
    target.deleteTv = finder.castView(finder.findRequiredView(source, 2131362119, "field 'deleteTv'"), 2131362119, "field 'deleteTv'");
    target.recommendIv = finder.castView(finder.findRequiredView(source, 2131362095, "field 'recommendIv'"), 2131362095, "field 'recommendIv'");
    target.bookStatusTv = finder.castView(finder.findRequiredView(source, 2131362117, "field 'bookStatusTv'"), 2131362117, "field 'bookStatusTv'");
    target.itemLayout = finder.castView(finder.findRequiredView(source, 2131362085, "field 'itemLayout'"), 2131362085, "field 'itemLayout'");
  }

  /**
   * render writes through every one of these fields, so it may only run between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.networkImageView = null;
    target.bookNameTv = null;
    target.authorNameTv = null;
    target.bookDescTv = null;
    target.deleteTv = null;
    target.recommendIv = null;
    target.bookStatusTv = null;
    target.itemLayout = null;
  }
}
