// Stand-in for the Easemob chat SDK's entry point: keeps the app's context and posts the new-message
// notification (text from the notify listener) whose click calls the click listener.
package com.easemob.chat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.easemob.util.EMLog;

import java.util.LinkedList;

public class EMChat {
	static final String NOTIFICATION_CLICK = "easemob.notificationclick";
	private static final EMChat instance = new EMChat();
	Context context;
	volatile boolean appInited;
	private LinkedList<Intent> broadcasts;

	public static EMChat getInstance() {
		return instance;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
		broadcasts = new LinkedList<Intent>();
		// Last in line for the ordered new-message broadcast: reached only when no receiver aborted it.
		IntentFilter last = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
		last.setPriority(IntentFilter.SYSTEM_LOW_PRIORITY);
		this.context.registerReceiver(new Notifier(), last);
		this.context.registerReceiver(new Notifier(), new IntentFilter(NOTIFICATION_CLICK));
	}

	public void setDebugMode(boolean debugMode) {
		EMLog.debugMode = debugMode;
	}

	/** The app's receivers are registered: incoming messages may be fetched and broadcast. */
	public void setAppInited() {
		appInited = true;
	}

	/**
	 * Sends the ordered broadcasts one per main-loop turn, so that no receiver is handed the next one
	 * before it has had the last one (Robolectric's broadcasts need that).
	 */
	void broadcast(Intent intent) {
		broadcasts.add(intent);
		if (broadcasts.size() == 1)
			new Handler(Looper.getMainLooper()).post(sendNext);
	}

	private final Runnable sendNext = new Runnable() {
		public void run() {
			context.sendOrderedBroadcast(broadcasts.remove(), null);
			if (!broadcasts.isEmpty())
				new Handler(Looper.getMainLooper()).post(this);
		}
	};

	static class Notifier extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			EMMessage message = EMChatManager.getInstance().getMessage(intent.getStringExtra("msgid"));
			EMChatOptions options = EMChatManager.getInstance().getChatOptions();
			if (NOTIFICATION_CLICK.equals(intent.getAction())) {
				context.startActivity(options.clickListener.onNotificationClick(message).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} else if (message.getType() == EMMessage.Type.TXT && !(message.getChatType() == EMMessage.ChatType.GroupChat
					&& options.groupsOfNotificationDisabled.contains(message.getTo()))) {
				OnMessageNotifyListener texts = options.notifyListener;
				int icon = texts.onSetSmallIcon(message);
				String title = texts.onSetNotificationTitle(message);
				PendingIntent click = PendingIntent.getBroadcast(context, 0, new Intent(NOTIFICATION_CLICK).setPackage(context.getPackageName())
						.putExtra("msgid", message.getMsgId()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				Notification notification = new Notification.Builder(context)
						.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
						.setContentTitle(title != null ? title : context.getApplicationInfo().loadLabel(context.getPackageManager()))
						.setContentText(texts.onNewMessageNotify(message)).setContentIntent(click).setAutoCancel(true)
						.setDefaults(options.bySoundAndVibrate && options.bySound ? Notification.DEFAULT_SOUND : 0).build();
				((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(1, notification);
			}
		}
	}
}
