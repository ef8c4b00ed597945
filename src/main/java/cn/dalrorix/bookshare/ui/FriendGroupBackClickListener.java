/*
 * Butter Knife debouncing click listener that forwards the back-button click to the activity's
 * back(); the binder is stored but only the activity is used.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FriendGroupBackClickListener extends DebouncingOnClickListener {
  final FriendGroupActivity$$ViewBinder binder;
  final FriendGroupActivity activity;

  FriendGroupBackClickListener(FriendGroupActivity$$ViewBinder binder, FriendGroupActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
