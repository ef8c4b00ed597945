// Stand-in for the Easemob chat SDK's message: text or command, single or group chat, with string attributes.
// Its JSON form is the message object of the chat service (stubs/server); it parcels as that JSON.
package com.easemob.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.easemob.exceptions.EaseMobException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class EMMessage implements Parcelable {
	/**
	 * The SDK's own Type also lists IMAGE, VOICE, LOCATION and FILE, but this stub offers only
	 * text, video and command.
	 */
	public enum Type { TXT, VIDEO, CMD }

	public enum ChatType { Chat, GroupChat }

	public enum Direct { SEND, RECEIVE }

	public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

	public Direct direct = Direct.SEND;
	public Status status = Status.CREATE;
	public boolean isAcked, isDelivered;
	private final Type type;
	private ChatType chatType = ChatType.Chat;
	private String msgId = UUID.randomUUID().toString(), from, to;
	private long msgTime = System.currentTimeMillis();
	private MessageBody body;
	private final Map<String, String> attributes = new HashMap<String, String>();

	private EMMessage(Type type) {
		this.type = type;
	}

	/** A new outgoing message from the logged-in user. */
	public static EMMessage createSendMessage(Type type) {
		EMMessage message = new EMMessage(type);
		message.from = EMChatManager.getInstance().user;
		return message;
	}

	public void addBody(MessageBody body) {
		this.body = body;
	}

	/** The receiver: a user's chat name, or a group id. */
	public void setReceipt(String to) {
		this.to = to;
	}

	public void setChatType(ChatType chatType) {
		this.chatType = chatType;
	}

	public Type getType() {
		return type;
	}

	public ChatType getChatType() {
		return chatType;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getFrom() {
		return from;
	}

	public String getTo() {
		return to;
	}

	public long getMsgTime() {
		return msgTime;
	}

	public MessageBody getBody() {
		return body;
	}

	public String getStringAttribute(String key) throws EaseMobException {
		String value = attributes.get(key);
		if (value == null)
			throw new EaseMobException(-1, "no attribute " + key);
		return value;
	}

	JSONObject toJson() throws JSONException {
		JSONObject o = new JSONObject().put("msgId", msgId).put("from", from).put("to", to)
				.put("chatType", chatType == ChatType.GroupChat ? "group" : "single")
				.put("type", type.name().toLowerCase(Locale.ROOT)).put("attributes", new JSONObject(attributes)).put("time", msgTime);
		if (body instanceof TextMessageBody)
			o.put("text", ((TextMessageBody) body).getMessage());
		else if (body instanceof CmdMessageBody)
			o.put("action", ((CmdMessageBody) body).action);
		return o;
	}

	static EMMessage fromJson(JSONObject o) {
		EMMessage m = new EMMessage(Type.valueOf(o.optString("type").toUpperCase(Locale.ROOT)));
		m.msgId = o.optString("msgId");
		m.from = o.optString("from");
		m.to = o.optString("to");
		m.chatType = "group".equals(o.optString("chatType")) ? ChatType.GroupChat : ChatType.Chat;
		m.msgTime = o.optLong("time", m.msgTime);
		m.body = m.type == Type.CMD ? new CmdMessageBody(o.optString("action")) : new TextMessageBody(o.optString("text"));
		JSONObject a = o.optJSONObject("attributes");
		if (a != null)
			for (Iterator<String> keys = a.keys(); keys.hasNext();) {
				String key = keys.next();
				m.attributes.put(key, a.optString(key));
			}
		return m;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		try {
			out.writeString(toJson().toString());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		out.writeInt(direct.ordinal());
		out.writeInt(status.ordinal());
	}

	public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {
		@Override
		public EMMessage createFromParcel(Parcel in) {
			try {
				EMMessage m = fromJson(new JSONObject(in.readString()));
				m.direct = Direct.values()[in.readInt()];
				m.status = Status.values()[in.readInt()];
				return m;
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public EMMessage[] newArray(int size) {
			return new EMMessage[size];
		}
	};
}
