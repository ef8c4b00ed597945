/*
 * Attaches MyBooksFragment's five view fields to views found in the source layout by ID, and sends
 * clicks on the title-right view to the fragment's add method; unbind nulls the same five fields.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MyBooksFragment$$ViewBinder<T extends MyBooksFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if no view with this ID exists, and names the field from the
    // description string, so a layout missing any of these views fails at bind time.
    view = finder.findRequiredView(source, 2131361890, "field 'titleCenter'");
    target.titleCenter = finder.castView(view, 2131361890, "field 'titleCenter'");
    view = finder.findRequiredView(source, 2131361891, "field 'titleRight' and method 'add'");
    target.titleRight = finder.castView(view, 2131361891, "field 'titleRight'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap runs add only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.add(p0);
      }
    });
    view = finder.findRequiredView(source, 2131362028, "field 'mListView'");
    target.mListView = finder.castView(view, 2131362028, "field 'mListView'");
    view = finder.findRequiredView(source, 2131361931, "field 'swipyRefreshLayout'");
    target.swipyRefreshLayout = finder.castView(view, 2131361931, "field 'swipyRefreshLayout'");
    view = finder.findRequiredView(source, 2131362018, "field 'textView'");
    target.textView = finder.castView(view, 2131362018, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.titleCenter = null;
    target.titleRight = null;
    target.mListView = null;
    target.swipyRefreshLayout = null;
    target.textView = null;
  }
}
