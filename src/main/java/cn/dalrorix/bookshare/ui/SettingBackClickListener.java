package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of the settings screen's back button. It forwards to SettingActivity.back().
 */
class SettingBackClickListener extends DebouncingOnClickListener {
	final SettingActivity$$ViewBinder binder;
	final SettingActivity activity;

	SettingBackClickListener(SettingActivity$$ViewBinder binder, SettingActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.back();
	}
}
