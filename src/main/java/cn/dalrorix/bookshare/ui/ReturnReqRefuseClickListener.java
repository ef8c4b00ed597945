package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced click on to ReturnReqActivity.refuseBtn. The DebouncingOnClickListener base
 * drops quick repeat taps, so one tap leads to one call.
 */
class ReturnReqRefuseClickListener extends DebouncingOnClickListener {
  final ReturnReqActivity$$ViewBinder binder;
  final ReturnReqActivity activity;

  ReturnReqRefuseClickListener(ReturnReqActivity$$ViewBinder binder,
      ReturnReqActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.refuseBtn();
  }
}
