/*
 * Forwards a click on a ProtocolActivity view to activity.back(). Butter Knife's debouncing base
 * class drops a second click that arrives right after the first.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtocolBackClickListener extends DebouncingOnClickListener {
  final ProtocolActivity$$ViewBinder binder;
  final ProtocolActivity activity;

  ProtocolBackClickListener(ProtocolActivity$$ViewBinder binder, ProtocolActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.back();
  }
}
