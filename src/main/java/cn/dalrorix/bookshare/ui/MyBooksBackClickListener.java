/*
 * Debounced ButterKnife click handler that forwards a tap to the book-details activity's back
 * method; the view binder is only stored.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyBooksBackClickListener extends DebouncingOnClickListener {
    final MyBooksDetailsActivity$$ViewBinder binder;
    final MyBooksDetailsActivity activity;

    MyBooksBackClickListener(MyBooksDetailsActivity$$ViewBinder binder, MyBooksDetailsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
