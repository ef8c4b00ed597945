/*
 * Sends a debounced click on to BorrowReqActivity.refuseBtn. The ButterKnife
 * DebouncingOnClickListener base calls doClick only when the click does not follow too soon after
 * one it already handled.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BorrowReqRefuseClickListener extends DebouncingOnClickListener {
  final BorrowReqActivity$$ViewBinder binder;
  final BorrowReqActivity activity;

  BorrowReqRefuseClickListener(BorrowReqActivity$$ViewBinder binder,
      BorrowReqActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.refuseBtn();
  }
}
