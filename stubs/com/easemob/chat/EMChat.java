// Stand-in for the Easemob chat SDK's entry point: keeps the app's context and, while no screen of the app
// is in the foreground, posts the new-message notification (text from the notify listener) whose click calls the click listener.
package com.easemob.chat;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
	private int screens;
	private final Notifier notifier = new Notifier();

	public static EMChat getInstance() {
		return instance;
	}

	public void init(Context context) {
		this.context = context.getApplicationContext();
		broadcasts = new LinkedList<Intent>();
		screens = 0;
		((Application) this.context).registerActivityLifecycleCallbacks(new Screens());
		this.context.registerReceiver(notifier, new IntentFilter(NOTIFICATION_CLICK));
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
			Intent intent = broadcasts.remove();
			context.sendOrderedBroadcast(intent, null);
			// The background notification, whatever the app's receivers do with the ordered broadcast.
			if (screens == 0 && EMChatManager.getInstance().getChatOptions().showInBackground
					&& intent.getAction().equals(EMChatManager.getInstance().getNewMessageBroadcastAction()))
				notifier.onReceive(context, intent);
			if (!broadcasts.isEmpty())
				new Handler(Looper.getMainLooper()).post(this);
		}
	};

	/** Counts the app's screens in the foreground, from resume to pause. */
	class Screens implements Application.ActivityLifecycleCallbacks {
		public void onActivityResumed(Activity activity) {
			screens++;
		}

		public void onActivityPaused(Activity activity) {
			screens--;
		}

		public void onActivityCreated(Activity activity, Bundle state) {}

		public void onActivityDestroyed(Activity activity) {}

		public void onActivityStarted(Activity activity) {}

		public void onActivityStopped(Activity activity) {}

		public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
	}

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
