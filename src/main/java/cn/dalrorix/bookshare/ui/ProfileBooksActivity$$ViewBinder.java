/*
 * Connects a ProfileBooksActivity to its layout. bind looks up four views by id, stores each in
 * the matching activity field and wires the back button, and unbind clears the same four fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import cn.dalrorix.bookshare.R;

public class ProfileBooksActivity$$ViewBinder<T extends ProfileBooksActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, with this description in the message, so the
    // layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'");
    // target is final so this listener can capture it. The debouncing listener ignores a second
    // tap that arrives in the same frame, so one tap leads to one back() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, R.id.title_center, "field 'titleCenter'");
    view = finder.findRequiredView(source, R.id.lv_profile_books, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_profile_books, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, R.id.swipyrefreshlayout, "field 'swipyRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.mListView = null;
    target.swipyRefreshLayout = null;
  }
}
