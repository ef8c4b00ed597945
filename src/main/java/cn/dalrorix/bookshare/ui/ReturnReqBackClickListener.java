/*
 * Sends a debounced click on to ReturnReqActivity.back. The ButterKnife base class drops a click
 * that arrives too soon after one it has already passed to doClick.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnReqBackClickListener extends DebouncingOnClickListener {
  final ReturnReqActivity$$ViewBinder binder;
  final ReturnReqActivity activity;

  ReturnReqBackClickListener(ReturnReqActivity$$ViewBinder binder,
      ReturnReqActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.back();
  }
}
