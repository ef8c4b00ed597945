/*
 * Butter Knife debouncing click listener that passes the add-button click, with its view, to the
 * activity's add(View).
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FriendGroupAddClickListener extends DebouncingOnClickListener {
  final FriendGroupActivity$$ViewBinder binder;
  final FriendGroupActivity activity;

  FriendGroupAddClickListener(FriendGroupActivity$$ViewBinder binder, FriendGroupActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.add(view);
  }
}
