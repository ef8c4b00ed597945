/*
 * Fills a search-result row holder: bind finds each of the eight required views inside the row
 * passed as source and casts it into the holder field of the same name, and unbind sets all eight
 * back to null. The holder's constructor triggers bind, so a row's views are reachable through its
 * holder as soon as it exists.
 */
package cn.dalrorix.bookshare.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SearchBookActivity$SearchBooksResultListAdapter$ViewHolder$$ViewBinder<T extends cn.dalrorix.bookshare.ui.SearchBookActivity$SearchBooksResultListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Each lookup fails when its view is missing from the row, so a row layout lacking any of
    // these eight views can't be bound at all.
    target.networkImageView = finder.castView(finder.findRequiredView(source, 2131361988, "field 'networkImageView'"), 2131361988, "field 'networkImageView'");
    target.bookNameTv = finder.castView(finder.findRequiredView(source, 2131362106, "field 'bookNameTv'"), 2131362106, "field 'bookNameTv'");
    target.authorNameTv = finder.castView(finder.findRequiredView(source, 2131362107, "field 'authorNameTv'"), 2131362107, "field 'authorNameTv'");
    target.bookDescTv = finder.castView(finder.findRequiredView(source, 2131362110, "field 'bookDescTv'"), 2131362110, "field 'bookDescTv'");
    target.tagsTv = finder.castView(finder.findRequiredView(source, 2131362109, "field 'tagsTv'"), 2131362109, "field 'tagsTv'");
    target.publisherTv = finder.castView(finder.findRequiredView(source, 2131362108, "field 'publisherTv'"), 2131362108, "field 'publisherTv'");
    target.modifyTv = finder.castView(finder.findRequiredView(source, 2131361994, "field 'modifyTv'"), 2131361994, "field 'modifyTv'");
    target.addTv = finder.castView(finder.findRequiredView(source, 2131361887, "field 'addTv'"), 2131361887, "field 'addTv'");
  }

  @Override public void unbind(T target) {
    target.networkImageView = null;
    target.bookNameTv = null;
    target.authorNameTv = null;
    target.bookDescTv = null;
    target.tagsTv = null;
    target.publisherTv = null;
    target.modifyTv = null;
    target.addTv = null;
  }
}
