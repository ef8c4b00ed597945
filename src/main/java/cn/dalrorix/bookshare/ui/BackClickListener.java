/*
 * Debounced click handler, built with FriendsHomePageActivity$$ViewBinder and the activity, whose
 * one action is to call the activity's back method.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener
    extends DebouncingOnClickListener {
  final FriendsHomePageActivity$$ViewBinder binder;
  final FriendsHomePageActivity activity;

  BackClickListener(FriendsHomePageActivity$$ViewBinder binder, FriendsHomePageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.back();
  }
}
