package cn.dalrorix.bookshare.ui;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.ui.slideswitch.SlideSwitch;

/**
 * System-message switch: stores the new state ("1" on, "0" off) and sends it to the server.
 */
class SettingSwitchListener implements SlideSwitch.SlideListener {
	final SettingActivity activity;

	SettingSwitchListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void open() {
		BookShareApp.getInstance().setSysMsgStatus("1");
		activity.updateSysMsgStatus("1");
	}

	@Override
	public void close() {
		BookShareApp.getInstance().setSysMsgStatus("0");
		activity.updateSysMsgStatus("0");
	}
}
