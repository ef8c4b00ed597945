package com.easemob.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import cn.dalrorix.bookshare.StubServer;

import com.easemob.EMCallBack;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/** The chat stand-in against the server stand-in: what A sends reaches B once B logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatDeliveryTest {
	private final List<Intent> received = new ArrayList<Intent>();

	private static JSONObject api(String call) throws Exception {
		return new JSONObject(new String(new URL("http://books.example/api/v1/" + call).openStream().readAllBytes(), "UTF-8"));
	}

	private static void await(Consumer<EMCallBack> call) throws Exception {
		final CountDownLatch done = new CountDownLatch(1);
		final String[] error = new String[1];
		call.accept(new EMCallBack() {
			public void onSuccess() {
				done.countDown();
			}

			public void onError(int code, String message) {
				error[0] = code + " " + message;
				done.countDown();
			}

			public void onProgress(int progress, String status) {
			}
		});
		assertTrue(done.await(10, TimeUnit.SECONDS));
		assertEquals(null, error[0]);
	}

	@Test
	public void textAndBorrowCommandReachTheUserWhenLoggedIn() throws Exception {
		StubServer.ensureStarted();
		Application app = RuntimeEnvironment.getApplication();
		EMChat.getInstance().init(app);
		EMChat.getInstance().setAppInited();
		for (String action : new String[] {"easemob.newmsg", "easemob.cmdmsg"}) {
			IntentFilter filter = new IntentFilter(action);
			filter.setPriority(3);
			app.registerReceiver(new BroadcastReceiver() {
				public void onReceive(Context context, Intent intent) {
					received.add(intent);
					abortBroadcast();
				}
			}, filter);
		}
		final JSONObject a = api("reg/qq?openId=chat-delivery-a&nickName=A"), b = api("reg/qq?openId=chat-delivery-b&nickName=B");
		final String aHx = a.getString("hxUserName"), bHx = b.getString("hxUserName");

		await(cb -> EMChatManager.getInstance().login(aHx, a.optString("hxUserPwd"), cb));
		final EMMessage text = EMMessage.createSendMessage(EMMessage.Type.TXT);
		text.setReceipt(bHx);
		text.addBody(new TextMessageBody("hello"));
		await(cb -> EMChatManager.getInstance().sendMessage(text, cb));
		assertEquals(EMMessage.Status.SUCCESS, text.status);
		await(EMChatManager.getInstance()::logout);
		String bookId = api("book/add?userId=" + b.getString("userId") + "&bookName=Dune").getString("bookId");
		api("borrow?userId=" + a.getString("userId") + "&bookId=" + bookId);

		await(cb -> EMChatManager.getInstance().login(bHx, b.optString("hxUserPwd"), cb));
		for (int i = 0; i < 100 && received.size() < 2; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		EMConversation withA = EMChatManager.getInstance().getConversation(aHx);
		assertEquals("hello", ((TextMessageBody) withA.getLastMessage().getBody()).getMessage());
		assertEquals(1, withA.getUnreadMsgCount());
		assertEquals("easemob.newmsg", received.get(0).getAction());
		assertEquals(withA.getLastMessage().getMsgId(), received.get(0).getStringExtra("msgid"));
		EMMessage borrow = received.get(1).getParcelableExtra("message");
		assertEquals("borrow", ((CmdMessageBody) borrow.getBody()).action);
		assertEquals("Dune", borrow.getStringAttribute("bookName"));
		await(EMChatManager.getInstance()::logout);
	}
}
