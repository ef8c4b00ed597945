// Test support: drives the app under Robolectric as a user would, against the stand-in server.
package cn.dalrorix.bookshare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.net.URL;
import java.net.URLEncoder;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class AppDriver {

	public static void start() {
		StubServer.ensureStarted();
	}

	/** Runs the main looper, in real time too, so replies of the stand-in arrive. */
	public static void settle(long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			sleep(20);
		} while (System.currentTimeMillis() < end);
	}

	/** Advances the app's clock, for its delayed messages. */
	public static void later(long millis) {
		ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	public static boolean waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			sleep(20);
		}
		return false;
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	public static <T extends Activity> T launch(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The next screen the app started, made as the system would make it, or null. */
	public static Activity next() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		try {
			return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Waits for the app to start a screen of that class and makes it. */
	public static <T extends Activity> T await(Class<T> type) {
		final Intent[] found = new Intent[1];
		waitUntil(() -> {
			Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (intent != null && type.getName().equals(intent.getComponent().getClassName())) {
				found[0] = intent;
			}
			return found[0] != null;
		});
		if (found[0] == null) {
			throw new AssertionError("not started: " + type.getSimpleName());
		}
		return launch(type, found[0]);
	}

	public static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		settle(0);
	}

	public static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	public static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Whether a toast with that text was shown in this test, whatever other toasts came after it. */
	public static boolean toasted(String text) {
		return ShadowToast.showedToast(text);
	}

	/** The texts a user sees on the screen, in layout order. */
	public static String texts(Activity activity) {
		StringBuilder out = new StringBuilder();
		collect(activity.getWindow().getDecorView(), out);
		return out.toString().trim();
	}

	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			CharSequence text = ((TextView) view).getText();
			if (text.length() == 0) {
				text = ((TextView) view).getHint();
			}
			if (text != null && text.length() > 0) {
				out.append(text).append(" | ");
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** A backend call made directly (test set-up), e.g. api("friend/add?userId=1001&destUserId=1002"). */
	public static JSONObject api(String call) {
		try {
			return new JSONObject(new String(new URL("http://books.example/api/v1/" + call).openStream().readAllBytes(), "UTF-8"));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Registers a user with the server (captcha, password) and gives userId, hxUserName, hxUserPwd. */
	public static JSONObject newUser(String name, String password) {
		try {
			String sms = api("reg/userName?userName=" + name).getString("smsId");
			String id = api("reg/validate?smsId=" + sms + "&captcha=" + StubServer.captchaFor(name)).getString("userId");
			api("user/infoUpdate?userId=" + id + "&nickName=" + URLEncoder.encode(name, "UTF-8"));
			return api("reg/pwd?userId=" + id + "&userPwd=" + password).put("userName", name);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Stores the user as a password login does, so the app starts as that user. */
	public static void signIn(JSONObject user) {
		BookShareApp app = BookShareApp.getInstance();
		app.setUserId(user.optString("userId"));
		app.setHxUserName(user.optString("hxUserName"));
		app.setHxUserPwd(user.optString("hxUserPwd"));
		app.setSharedPreLoginName(user.optString("userName"));
	}
	/** The texts of the rows of the popup menu shown last (a PopupWindow holding a list). */
	public static String menuTexts() {
		StringBuilder out = new StringBuilder();
		android.widget.ListView list = popupList();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			collect(list.getAdapter().getView(i, null, list), out);
		}
		return out.toString().trim();
	}

	/** Taps the row with that text in the popup menu shown last. */
	public static void menu(String text) {
		android.widget.ListView list = popupList();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (texts(row).contains(text)) {
				list.performItemClick(row, i, list.getAdapter().getItemId(i));
				settle(0);
				return;
			}
		}
		throw new AssertionError("no menu item " + text);
	}

	private static android.widget.ListView popupList() {
		java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
		for (int i = windows.size() - 1; i >= 0; i--) {
			// A progress dialog may open over the popup while the screen still loads.
			if (windows.get(i).getClass().getName().contains("Popup")) {
				return find(windows.get(i), android.widget.ListView.class);
			}
		}
		return null;
	}

	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static String texts(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	/** Ends a test that logged in to chat: the chat stand-in outlives a test. */
	public static void cleanUp() {
		chat(null);
	}

	/** Switches the device to another user as logging out and in does: chat logout, that user's message store, stored login. */
	public static void switchTo(JSONObject user) {
		chat(null);
		signIn(user);
	}

	/**
	 * Logs the chat out and, unless user is null, in as that user (a password login's chat step), waiting for each.
	 */
	public static void chat(JSONObject user) {
		final int[] done = new int[1];
		com.easemob.EMCallBack callback = new com.easemob.EMCallBack() {
			public void onSuccess() {
				done[0]++;
			}

			public void onError(int code, String message) {
			}

			public void onProgress(int progress, String status) {
			}
		};
		com.easemob.chat.EMChatManager.getInstance().logout(callback);
		if (user != null) {
			waitUntil(() -> done[0] == 1);
			com.easemob.chat.EMChatManager.getInstance().login(user.optString("hxUserName"), user.optString("hxUserPwd"), callback);
		}
		if (!waitUntil(() -> done[0] == (user == null ? 1 : 2))) {
			throw new AssertionError("chat login failed");
		}
	}

	/** A call to the chat service made directly, as another user's device would, e.g. chatPost("messages", message). */
	public static void chatPost(String path, JSONObject body) {
		try {
			java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new URL("http://im.easemob.example/chat/" + path).openConnection();
			connection.setDoOutput(true);
			connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
			if (connection.getResponseCode() != 200) {
				throw new IllegalStateException("chat " + path + ": " + connection.getResponseCode());
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Waits until every request the app sent through Volley (and did not cancel) has been answered and handed to its listener. */
	public static void answered() {
		Object queue = org.robolectric.util.ReflectionHelpers.getStaticField(cn.dalrorix.bookshare.util.HttpRequests.class, "queue");
		java.util.Set<com.android.volley.Request<?>> open = queue == null ? java.util.Collections.emptySet()
				: org.robolectric.util.ReflectionHelpers.getField(queue, "mCurrentRequests");
		if (!waitUntil(() -> {
			synchronized (open) {
				return open.stream().allMatch(com.android.volley.Request::isCanceled);
			}
		})) {
			throw new AssertionError("requests unanswered: " + open);
		}
	}

	/** Collects the address of each request the app's Volley queue finishes from now on. */
	public static java.util.List<String> sentUrls() {
		com.android.volley.RequestQueue queue = org.robolectric.util.ReflectionHelpers.getStaticField(cn.dalrorix.bookshare.util.HttpRequests.class, "queue");
		if (queue == null) {
			queue = com.android.volley.toolbox.Volley.newRequestQueue(RuntimeEnvironment.getApplication());
			org.robolectric.util.ReflectionHelpers.setStaticField(cn.dalrorix.bookshare.util.HttpRequests.class, "queue", queue);
		}
		java.util.List<String> urls = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
		queue.addRequestFinishedListener(request -> urls.add(request.getUrl()));
		return urls;
	}

	/** Runs a step with the network down, so that its requests fail as they do offline, and waits for the failures. */
	public static void offline(Runnable step) {
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "1");
		try {
			step.run();
			answered();
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	/** A pull on a SwipyRefreshLayout, from the top or the bottom: its refresh listener gets the direction. */
	public static void pull(com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout layout,
			com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection direction) {
		layout.setRefreshing(true);
		((com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout.OnRefreshListener)
				org.robolectric.util.ReflectionHelpers.getField(layout, "mListener")).onRefresh(direction);
	}

	/** A tap on a view (a fragment's or a list row's), as click(activity, id) does. */
	public static void click(View view) {
		view.performClick();
		settle(0);
	}
}
