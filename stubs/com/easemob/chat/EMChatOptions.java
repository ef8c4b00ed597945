// Stand-in for the Easemob chat SDK's options: the notification settings EMChat.Notifier uses.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMChatOptions {
	OnNotificationClickListener clickListener;
	OnMessageNotifyListener notifyListener;
	boolean bySoundAndVibrate = true, bySound = true, showInBackground;
	List<String> groupsOfNotificationDisabled = new ArrayList<String>();

	public void setOnNotificationClickListener(OnNotificationClickListener listener) {
		clickListener = listener;
	}

	public void setNotifyText(OnMessageNotifyListener listener) {
		notifyListener = listener;
	}

	public void setNotifyBySoundAndVibrate(boolean on) {
		bySoundAndVibrate = on;
	}

	public void setNoticeBySound(boolean on) {
		bySound = on;
	}

	public void setShowNotificationInBackgroud(boolean on) {
		showInBackground = on;
	}

	public void setGroupsOfNotificationDisabled(List<String> groupIds) {
		groupsOfNotificationDisabled = groupIds;
	}
}
