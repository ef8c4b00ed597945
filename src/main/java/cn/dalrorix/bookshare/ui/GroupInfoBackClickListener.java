/*
 * Debounced click handler, built with GroupInfoActivity$$ViewBinder and the activity, whose one
 * action is to call GroupInfoActivity's back method.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupInfoBackClickListener
    extends DebouncingOnClickListener {
  final GroupInfoActivity$$ViewBinder binder;
  final GroupInfoActivity activity;

  GroupInfoBackClickListener(GroupInfoActivity$$ViewBinder binder, GroupInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.back();
  }
}
