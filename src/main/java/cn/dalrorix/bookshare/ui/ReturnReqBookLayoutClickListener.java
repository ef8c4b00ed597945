/*
 * Sends a debounced click on to ReturnReqActivity.bookLayout. The DebouncingOnClickListener base
 * calls doClick only once per burst of quick taps, so the activity sees one call.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnReqBookLayoutClickListener extends DebouncingOnClickListener {
  final ReturnReqActivity$$ViewBinder binder;
  final ReturnReqActivity activity;

  ReturnReqBookLayoutClickListener(ReturnReqActivity$$ViewBinder binder,
      ReturnReqActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.bookLayout();
  }
}
