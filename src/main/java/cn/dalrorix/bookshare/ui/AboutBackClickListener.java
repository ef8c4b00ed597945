/*
 * Click handler that the About screen's view binder attaches to its back control. Each tap that
 * the debouncing base class lets through calls the activity's back().
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutBackClickListener extends DebouncingOnClickListener {
  final AboutActivity$$ViewBinder viewBinder;
  final AboutActivity activity;

  AboutBackClickListener(AboutActivity$$ViewBinder viewBinder, AboutActivity activity) {
    this.viewBinder = viewBinder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
