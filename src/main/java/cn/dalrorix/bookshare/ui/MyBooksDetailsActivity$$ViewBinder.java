/*
 * Binds the views of MyBooksDetailsActivity by id into its fields and clears them again. bind
 * looks up five required views in the given source, casts each to its field type, and attaches
 * click listeners to the left and right title views. unbind sets the same five fields back to
 * null.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.dalrorix.bookshare.R;

public class MyBooksDetailsActivity$$ViewBinder<T extends MyBooksDetailsActivity> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so
    // the layout must hold every id used here.
    view = finder.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'back'");
    target.titleLeft = finder.castView(view, R.id.title_left, "field 'titleLeft'");
    view.setOnClickListener(new MyBooksBackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.title_center, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, R.id.title_center, "field 'titleCenter'");
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'returnBook'");
    target.titleRight = finder.castView(view, R.id.title_right, "field 'titleRight'");
    view.setOnClickListener(new MyBooksReturnClickListener(this,target));
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, R.id.swipyrefreshlayout, "field 'swipyRefreshLayout'");
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.titleLeft = null;
    target.titleCenter = null;
    target.titleRight = null;
    target.swipyRefreshLayout = null;
    target.mListView = null;
  }
}
