/*
 * Sends a debounced click on to ScanResultActivity.add. The DebouncingOnClickListener base drops
 * rapid repeat taps, so one burst of taps produces a single call.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanResultAddClickListener extends DebouncingOnClickListener {
  final ScanResultActivity$$ViewBinder binder;
  final ScanResultActivity activity;

  ScanResultAddClickListener(ScanResultActivity$$ViewBinder binder,
      ScanResultActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.add();
  }
}
