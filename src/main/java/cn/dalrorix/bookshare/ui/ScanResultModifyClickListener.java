/*
 * Sends a debounced click on to ScanResultActivity.modify. The DebouncingOnClickListener base
 * drops rapid repeat taps, so the activity gets one call per burst.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanResultModifyClickListener extends DebouncingOnClickListener {
  final ScanResultActivity$$ViewBinder binder;
  final ScanResultActivity activity;

  ScanResultModifyClickListener(ScanResultActivity$$ViewBinder binder,
      ScanResultActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.modify();
  }
}
