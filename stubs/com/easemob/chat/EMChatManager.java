// Stand-in for the Easemob chat SDK's chat manager: a client of the chat service of the server stand-in
// (stubs/server, http://im.easemob.example/chat/...): login, sending, read acks, and, while logged in, an
// inbox poller that files incoming messages into the conversations and sends the app's ordered broadcasts.
package com.easemob.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.easemob.EMCallBack;
import com.easemob.exceptions.EaseMobException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EMChatManager {
	private static final String HOST = "http://im.easemob.example";
	private static final EMChatManager instance = new EMChatManager();
	private final EMChatOptions options = new EMChatOptions();
	/** Each user's conversations, kept for the process's life as the SDK's local store. */
	private final Map<String, Hashtable<String, EMConversation>> stores = new HashMap<String, Hashtable<String, EMConversation>>();
	private volatile Hashtable<String, EMConversation> conversations = new Hashtable<String, EMConversation>();
	volatile String user;
	private volatile String password;
	private volatile int session;

	public static EMChatManager getInstance() {
		return instance;
	}

	public EMChatOptions getChatOptions() {
		return options;
	}

	public String getNewMessageBroadcastAction() {
		return "easemob.newmsg";
	}

	public String getAckMessageBroadcastAction() {
		return "easemob.ackmsg";
	}

	public String getCmdMessageBroadcastAction() {
		return "easemob.cmdmsg";
	}

	/** The chat service reports no delivery to the recipient's device, so nothing sends this broadcast. */
	public String getDeliveryAckMessageBroadcastAction() {
		return "easemob.deliverymsg";
	}

	public String getOfflineMessageBroadcastAction() {
		return "easemob.offlinemsg";
	}

	/** Calls back on a background thread; on success the poller runs until logout. */
	public void login(final String username, final String pwd, final EMCallBack callback) {
		background(new Runnable() {
			public void run() {
				try {
					call("POST", "/chat/login", new JSONObject().put("username", username).put("password", pwd));
				} catch (Exception e) {
					fail(callback, e);
					return;
				}
				synchronized (stores) {
					if (!stores.containsKey(username))
						stores.put(username, new Hashtable<String, EMConversation>());
					conversations = stores.get(username);
				}
				user = username;
				password = pwd;
				poll(++session);
				callback.onSuccess();
			}
		});
	}

	public void logout(final EMCallBack callback) {
		session++;
		user = null;
		password = null;
		conversations = new Hashtable<String, EMConversation>();
		background(new Runnable() {
			public void run() {
				callback.onSuccess();
			}
		});
	}

	/** Files the message in the conversation with its receiver and posts it (POST /chat/messages). */
	public void sendMessage(final EMMessage message, final EMCallBack callback) {
		EMConversation conversation = getConversation(message.getTo());
		if (conversation.getMessage(message.getMsgId()) == null)
			conversation.addMessage(message);
		message.status = EMMessage.Status.INPROGRESS;
		background(new Runnable() {
			public void run() {
				try {
					call("POST", "/chat/messages", message.toJson());
					message.status = EMMessage.Status.SUCCESS;
					callback.onSuccess();
				} catch (Exception e) {
					message.status = EMMessage.Status.FAIL;
					fail(callback, e);
				}
			}
		});
	}

	/** Tells the sender that its message was read (POST /chat/acks). */
	public void ackMessageRead(final String sender, final String msgId) {
		final String reader = user;
		background(new Runnable() {
			public void run() {
				try {
					call("POST", "/chat/acks", new JSONObject().put("msgId", msgId).put("from", reader).put("to", sender));
				} catch (Exception e) {
					Log.w("EMChatManager", "ackMessageRead", e);
				}
			}
		});
	}

	/** The conversation with a user or a group, made empty if there is none yet. */
	public EMConversation getConversation(String username) {
		synchronized (conversations) {
			EMConversation conversation = conversations.get(username);
			if (conversation == null)
				conversations.put(username, conversation = new EMConversation(username));
			return conversation;
		}
	}

	public Hashtable<String, EMConversation> getAllConversations() {
		return conversations;
	}

	public void loadAllConversations() {
		// The logged-in user's conversations are in memory from login on.
	}

	public EMMessage getMessage(String msgId) {
		for (EMConversation conversation : conversations.values()) {
			EMMessage message = conversation.getMessage(msgId);
			if (message != null)
				return message;
		}
		return null;
	}

	/** GET /chat/messages every 500 ms while this login lasts, once the app has registered its receivers. */
	private void poll(final int mySession) {
		final String query = "/chat/messages?username=" + URLEncoder.encode(user) + "&password=" + URLEncoder.encode(password);
		background(new Runnable() {
			public void run() {
				boolean first = true;
				while (mySession == session) {
					try {
						if (EMChat.getInstance().appInited) {
							final JSONArray items = call("GET", query, null).getJSONArray("messages");
							final boolean offline = first;
							first = false;
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								public void run() {
									receive(items, offline);
								}
							});
						}
					} catch (Exception e) {
						Log.w("EMChatManager", "poll", e);
					}
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		});
	}

	/** On the main thread: files each message and sends its broadcast; the first poll's senders are offline ones. */
	private void receive(JSONArray items, boolean offline) {
		Context context = EMChat.getInstance().context;
		Set<String> users = new LinkedHashSet<String>(), groups = new LinkedHashSet<String>();
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			Intent intent;
			if ("ack".equals(item.optString("type"))) {
				intent = new Intent(getAckMessageBroadcastAction()).putExtra("msgid", item.optString("msgId"));
			} else {
				EMMessage message = EMMessage.fromJson(item);
				message.direct = EMMessage.Direct.RECEIVE;
				message.status = EMMessage.Status.SUCCESS;
				if (message.getType() == EMMessage.Type.CMD) {
					intent = new Intent(getCmdMessageBroadcastAction());
				} else {
					boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
					EMConversation conversation = getConversation(group ? message.getTo() : message.getFrom());
					conversation.addMessage(message);
					conversation.unreadMsgCount++;
					(group ? groups : users).add(conversation.getUserName());
					intent = new Intent(getNewMessageBroadcastAction()).putExtra("type", message.getType().ordinal());
				}
				intent.putExtra("msgid", message.getMsgId()).putExtra("message", message);
			}
			EMChat.getInstance().broadcast(intent.putExtra("from", item.optString("from")).setPackage(context.getPackageName()));
		}
		if (offline && users.size() + groups.size() > 0)
			EMChat.getInstance().broadcast(new Intent(getOfflineMessageBroadcastAction()).setPackage(context.getPackageName())
					.putExtra("fromuser", users.toArray(new String[0])).putExtra("fromgroup", groups.toArray(new String[0])));
	}

	static JSONObject call(String method, String path, JSONObject body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(HOST + path).openConnection();
		connection.setRequestMethod(method);
		if (body != null) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.toString().getBytes(StandardCharsets.UTF_8));
			}
		}
		int code = connection.getResponseCode();
		try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
			JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (code >= 400)
				throw new EaseMobException(code, reply.optString("error"));
			return reply;
		}
	}

	private static void fail(EMCallBack callback, Exception e) {
		callback.onError(e instanceof EaseMobException ? ((EaseMobException) e).getErrorCode() : -1, e.toString());
	}

	static void background(Runnable task) {
		Thread thread = new Thread(task, "easemob");
		thread.setDaemon(true);
		thread.start();
	}
}
