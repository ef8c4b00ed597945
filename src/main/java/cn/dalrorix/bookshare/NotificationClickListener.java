/*
 * Gives Easemob the intent to start when a chat notification is tapped: it always opens
 * MainActivity with CLEAR_TOP, whatever the message, so activities above an existing MainActivity
 * are closed.
 */
package cn.dalrorix.bookshare;

import android.content.Intent;

import cn.dalrorix.bookshare.ui.MainActivity;

import com.easemob.chat.EMMessage;
import com.easemob.chat.OnNotificationClickListener;

class NotificationClickListener implements OnNotificationClickListener {

	final BookShareApp app;

	NotificationClickListener(BookShareApp app) {
		super();
		this.app = app;
	}

	@Override
	public Intent onNotificationClick(EMMessage message) {
		return new Intent(BookShareApp.instance, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

}
