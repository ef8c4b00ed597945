/*
 * Binds a SearchFriendBookActivity to its layout. bind looks up six views by id, stores each in
 * the matching field and attaches click handlers to the back and search buttons, while unbind
 * nulls the six fields. The click handlers set here stay on their views after unbind.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import cn.dalrorix.bookshare.R;

public class SearchFriendBookActivity$$ViewBinder<T extends SearchFriendBookActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // The description names both a field and a method because this one view feeds the titleLeft
    // field and the back click handler; it appears in the exception if the id is missing.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'");
    // target is final so the anonymous listener can capture it; a second tap within the same frame
    // is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, R.id.title_center, "field 'titleCenter'");
    view = finder.findRequiredView(source, R.id.lv_search_result, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_search_result, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, R.id.swipyrefreshlayout, "field 'swipyRefreshLayout'");
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchBookEt'");
    target.searchBookEt = finder.castView(view, R.id.search_et, "field 'searchBookEt'");
    view = finder.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.search_btn, "field 'searchBtn'");
    // This debounce drops only taps within one frame; searchBtn still applies its own ClickUtils
    // check before searching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBtn();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.mListView = null;
    target.swipyRefreshLayout = null;
    target.searchBookEt = null;
    target.searchBtn = null;
  }
}
