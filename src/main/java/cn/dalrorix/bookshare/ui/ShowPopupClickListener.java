/*
 * Debounced click handler, built with GroupInfoActivity$$ViewBinder and the activity, that passes
 * the clicked view to GroupInfoActivity's showPopup.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowPopupClickListener
    extends DebouncingOnClickListener {
  final GroupInfoActivity$$ViewBinder binder;
  final GroupInfoActivity activity;

  ShowPopupClickListener(GroupInfoActivity$$ViewBinder binder, GroupInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.showPopup(view);
  }
}
