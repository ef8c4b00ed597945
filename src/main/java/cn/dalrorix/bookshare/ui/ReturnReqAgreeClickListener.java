/*
 * Sends a debounced click on to ReturnReqActivity.agreeBtn. The DebouncingOnClickListener base
 * calls doClick only after any repeat click from the previous tap has been dropped.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnReqAgreeClickListener extends DebouncingOnClickListener {
  final ReturnReqActivity$$ViewBinder binder;
  final ReturnReqActivity activity;

  ReturnReqAgreeClickListener(ReturnReqActivity$$ViewBinder binder,
      ReturnReqActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.agreeBtn();
  }
}
