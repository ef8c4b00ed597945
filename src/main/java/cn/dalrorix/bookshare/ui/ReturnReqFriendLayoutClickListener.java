/*
 * Sends a debounced click on to ReturnReqActivity.friendLayout. Quick repeat taps are dropped by
 * the DebouncingOnClickListener base before doClick runs, so the activity sees one call per burst.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnReqFriendLayoutClickListener extends DebouncingOnClickListener {
  final ReturnReqActivity$$ViewBinder binder;
  final ReturnReqActivity activity;

  ReturnReqFriendLayoutClickListener(ReturnReqActivity$$ViewBinder binder,
      ReturnReqActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.friendLayout();
  }
}
