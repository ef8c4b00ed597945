/*
 * Sends a debounced click on to ScanResultActivity.back. The DebouncingOnClickListener base drops
 * a repeat click that comes before it resets, so the activity sees one call.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanResultBackClickListener extends DebouncingOnClickListener {
  final ScanResultActivity$$ViewBinder binder;
  final ScanResultActivity activity;

  ScanResultBackClickListener(ScanResultActivity$$ViewBinder binder,
      ScanResultActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.back();
  }
}
