/*
 * Tests the app's broadcast receivers and startup work under Robolectric. A connectivity change
 * with both wifi and mobile down raises the no-network toast, a failed push bind leaves the
 * channel id stored by an earlier successful bind, the new-message receiver aborts the chat
 * broadcast it takes, and onCreate applies the group mute settings saved in the group ring store.
 * Tests that need the backend register new users through AppDriver with nanoTime-based names, so
 * runs do not collide.
 */
package cn.dalrorix.bookshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.dalrorix.bookshare.im.GroupRing;
import cn.dalrorix.bookshare.receiver.NewMessageBroadcastReceiver;
import cn.dalrorix.bookshare.im.GroupRingDao;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The manifest receivers and the startup work of BookShareApp. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * The fourth argument marks the network as available, so only the disconnected states report
	 * it as lost.
	 */
	private static NetworkInfo down(int type) {
		return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED);
	}

	@Test
	public void losingWifiAndMobileDataToastsNoNetwork() {
		ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE));
		connectivity.setActiveNetworkInfo(null); // also forgets every network type
		// Wifi down but mobile still up: the first broadcast must raise no toast, which shows that
		// the receiver checks both types.
		connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, down(ConnectivityManager.TYPE_WIFI));
		connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		AppDriver.settle(0);
		assertNull(AppDriver.toast());
		// Once mobile goes down too, the same broadcast must show the toast, whose text is
		// compared exactly.
		connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, down(ConnectivityManager.TYPE_MOBILE));
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		AppDriver.settle(0);
		assertEquals("无网络", AppDriver.toast());
	}

	/**
	 * Sends the push bind result as the push receiver gets it: an error_msg of 0 is the successful
	 * bind, and content carries the channel_id inside response_params. settle(0) runs the main
	 * looper, so the receiver has handled it before the caller reads the preferences.
	 */
	private void pushBind(int errorCode, String channelId) {
		app.sendBroadcast(new Intent("com.baidu.android.pushservice.action.RECEIVE").setPackage(app.getPackageName())
				.putExtra("method", "method_bind").putExtra("error_msg", errorCode).putExtra("content",
						"{\"response_params\":{\"appid\":\"7\",\"user_id\":\"u7\",\"channel_id\":\"" + channelId + "\"},\"request_id\":\"r7\"}"));
		AppDriver.settle(0);
	}

	@Test
	public void pushBindKeepsTheChannelIdOfTheLastSuccessfulBind() {
		pushBind(0, "4711");
		// A bind with a nonzero error code and another channel id must leave the stored 4711 in
		// place.
		pushBind(30607, "4712");
		assertEquals("4711", app.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).getString("channelId", null));
	}

	@Test
	public void newMessageReceiverTakesTheNewMessageBroadcast() throws Exception {
		AppDriver.start();
		long t = System.nanoTime();
		JSONObject me = AppDriver.newUser("nm" + t, "secret1"), friend = AppDriver.newUser("nn" + t, "secret1");
		EMChat.getInstance().setAppInited();
		AppDriver.chat(me);
		try {
			// The friend's device posts a text to me; waiting until the chat manager holds it
			// means the message exists locally before the broadcast naming it is delivered.
			AppDriver.chatPost("messages", new JSONObject().put("msgId", "m" + t).put("from", friend.getString("hxUserName"))
					.put("to", me.getString("hxUserName")).put("chatType", "single").put("type", "txt").put("text", "hi").put("time", t / 1000000));
			assertTrue(AppDriver.waitUntil(() -> EMChatManager.getInstance().getMessage("m" + t) != null));
			// The receiver is called directly with the message id and sender; aborting an ordered
			// broadcast keeps lower-priority receivers from getting it.
			NewMessageBroadcastReceiver receiver = new NewMessageBroadcastReceiver();
			receiver.onReceive(app, new Intent("easemob.newmsg").putExtra("msgid", "m" + t).putExtra("from", friend.getString("hxUserName")));
			assertTrue(shadowOf(receiver).isBroadcastAborted());
		} finally {
			// Logs the chat out even when an assertion fails, so the next test does not start
			// logged in.
			AppDriver.cleanUp();
		}
	}

	@Test
	public void startupMutesTheGroupsStoredAsMuted() throws Exception {
		BookShareApp bookShare = BookShareApp.getInstance();
		// A login name unique to this run, set before the dao is made and before onCreate runs
		// again.
		bookShare.setSharedPreLoginName("mute" + System.nanoTime());
		GroupRing ring = new GroupRing();
		ring.setHxGroupId("hx-group-7");
		// As the assertion shows, status "1" is the value that the startup work treats as muted.
		ring.setStatus("1");
		new GroupRingDao(bookShare).saveGroupRing(ring);
		// onCreate runs again after the ring is saved, so its startup step sees the new ring.
		bookShare.onCreate();
		// The mute list is a private field of the chat options, read by reflection; it must hold
		// exactly this one group id.
		Field muted = EMChatOptions.class.getDeclaredField("groupsOfNotificationDisabled");
		muted.setAccessible(true);
		assertEquals(Arrays.asList("hx-group-7"), muted.get(EMChatManager.getInstance().getChatOptions()));
	}
}
