/*
 * Routes a click on a BorrowReqActivity view to activity.bookLayout(). Butter Knife's debouncing
 * base class drops a second click that arrives right after the first.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BorrowReqBookLayoutClickListener extends DebouncingOnClickListener {
  final BorrowReqActivity$$ViewBinder binder;
  final BorrowReqActivity activity;

  BorrowReqBookLayoutClickListener(BorrowReqActivity$$ViewBinder binder,
      BorrowReqActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.bookLayout();
  }
}
