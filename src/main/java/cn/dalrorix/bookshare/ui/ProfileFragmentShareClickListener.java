/*
 * Forwards a click on a ProfileFragment view to fragment.share(). Butter Knife's debouncing base
 * class drops a second click that arrives right after the first.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileFragmentShareClickListener extends DebouncingOnClickListener {
  final ProfileFragment$$ViewBinder binder;
  final ProfileFragment fragment;

  ProfileFragmentShareClickListener(ProfileFragment$$ViewBinder binder, ProfileFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.share();
  }
}
