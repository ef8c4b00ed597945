/*
 * Wires the search screen's views into a SearchActivity: each view is looked up by id in the given
 * source, cast and stored in the matching field, and the back and search buttons get debounced
 * click listeners that call back() and searchBtn() on the target. unbind clears the same six
 * fields, so the fields are usable only between bind and unbind.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.dalrorix.bookshare.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The view is kept in a local because it is needed twice, once for the field and once for the
    // click listener; the quoted description is what ButterKnife reports if the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.back, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, R.id.back, "field 'titleLeft'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
    target.titleCenter = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleCenter'"), R.id.title, "field 'titleCenter'");
    target.searchEt = finder.castView(finder.findRequiredView(source, R.id.search_et, "field 'searchEt'"), R.id.search_et, "field 'searchEt'");
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.lsv_search_result, "field 'mListView'"), R.id.lsv_search_result, "field 'mListView'");
    target.mListView2 = finder.castView(finder.findRequiredView(source, R.id.lsv_search_result2, "field 'mListView2'"), R.id.lsv_search_result2, "field 'mListView2'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.searchBtn();
        }
      });
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.searchEt = null;
    target.mListView = null;
    target.mListView2 = null;
    target.searchBtn = null;
  }
}
