/*
 * Supplies the rows of one chat conversation to a list view. It reads messages straight from the
 * chat SDK's conversation for the given username, so getCount and getItem follow the SDK's current
 * message list. getView inflates a received or sent text layout and fills a MessageViewHolder. It
 * marks incoming one-to-one text messages as read and requests the sender's profile from the
 * server for avatars, and for nicknames in group chats. It shows a timestamp when a message is far
 * enough in time from the one before it. Sent messages whose status is none of success, fail or in
 * progress are sent from bindTextMessage, and refresh rebinds every row.
 */
package cn.dalrorix.bookshare.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.model.MessageResponse;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.EMMessage.Type;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.DateUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;

/**
 * 显示具体消息的adapter
 * 
 */
public class ChatMessageAdapter extends BaseAdapter {

	/**
	 * The same object as context, cast so that HTTP requests can be tied to it and work can be
	 * posted to the UI thread; the constructor throws ClassCastException if the context is not an
	 * Activity.
	 */
	Activity activity;
	/**
	 * Written by NicknameListener with the latest parsed profile reply; all rows share it, so it
	 * holds whichever reply arrived last.
	 */
	MessageResponse friendInfo;
	private Context context;

	private String username;
	/**
	 * Shown for every sent message without a server lookup.
	 */
	private String myAvatarUrl;
	private String extra;

	private LayoutInflater inflater;
	/**
	 * Fetched once in the constructor; count, items and the previous message used for timestamps
	 * all come from it.
	 */
	private EMConversation conversation;

	private Map<String, Timer> timers = new Hashtable<String, Timer>();

	public ChatMessageAdapter(Context context, String username, int chatType, String avatarUrl, String extra) {
		this.username = username;
		this.myAvatarUrl = avatarUrl;
		this.extra = extra;

		this.context = context;
		inflater = LayoutInflater.from(context);
		activity = (Activity) context;
		// The conversation is bound here for good, but its count is read on each getCount, so new
		// messages appear after refresh.
		conversation = EMChatManager.getInstance().getConversation(username);
	}

	// return message at index
	@Override
	public EMMessage getItem(int position) {
		// Indexes the SDK's message list, so position must lie in 0..getCount()-1.
		return conversation.getAllMessages().get(position);
	}

	// return id at index
	@Override
	public long getItemId(int position) {
		// The id is the position itself, so it changes when messages are inserted before a row.
		return position;
	}

	// return size of message
	@Override
	public int getCount() {
		return conversation.getMsgCount();
	}

	// currently return 16 type
	@Override
	public int getViewTypeCount() {
		return 16;
	}

	// return type of item at current position
	@Override
	public int getItemViewType(int position) {
		EMMessage message = conversation.getMessage(position);
		// Received text rows are type 0 and sent text rows are type 1, so the list recycles a view
		// only into a row of the same direction.
		if (message.getType() == EMMessage.Type.TXT)
			return message.direct == EMMessage.Direct.RECEIVE ? 0 : 1;
		return -1;
	}

	/**
	 * 根据消息create view
	 * 
	 * @param message
	 */
	private View createItemView(EMMessage message, int position) {
		// Every message type ends up with the text layouts: chat_item_row_text for received
		// messages and chat_item_row_text1 for sent ones.
		switch (message.getType()) {
		case TXT:
			return message.direct == EMMessage.Direct.RECEIVE ? inflater.inflate(R.layout.chat_item_row_text, null) : inflater.inflate(R.layout.chat_item_row_text1, null);

		default:
			// 默认当作txt消息
			return message.direct == EMMessage.Direct.RECEIVE ? inflater.inflate(R.layout.chat_item_row_text, null) : inflater.inflate(R.layout.chat_item_row_text1, null);
		}
	}

	/**
	 * 加载头像
	 * 
	 * @param message
	 * @param imageView
	 */
	private void loadAvatar(EMMessage message, ImageView imageView) {

		// Shows default_avatar while loading, for an empty URL and on failure. It caches in memory
		// and on disk and fades in over 100 ms. resetViewBeforeLoading clears a recycled view's
		// old picture before the new one arrives.
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.default_avatar).showImageForEmptyUri(R.drawable.default_avatar)
				.showImageOnFail(R.drawable.default_avatar).cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED).
				bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true).
				displayer(new FadeInBitmapDisplayer(100)).build();
		// Sent rows show the user's own avatar. Received rows ask /api/v1/friend/info about the
		// sender's chat username, together with the app's platform, version, device id and current
		// user id, and AvatarResponseListener fills the image view when the reply comes.
		if (message.direct == EMMessage.Direct.SEND) {
			ImageLoader.getInstance().displayImage(myAvatarUrl, imageView, options);
		} else {
			Logger.d("msg", message.getFrom());
			String userId2 = BookShareApp.getInstance().getUserId_2();
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", BookShareApp.getInstance().platform);
			params.put("ver", BookShareApp.getInstance().versionName);
			params.put("deviceid", BookShareApp.getInstance().deviceId);
			params.put("userId", userId2);
			params.put("hxUserName", message.getFrom());
			String uri = UrlBuilder.getUrl("/api/v1/friend/info", params);
			Logger.d("msg", uri);
			HttpRequests.sendJsonObjectRequest(activity, uri, null, new AvatarResponseListener(this, imageView, options), new AvatarErrorListener(this));
		}
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final EMMessage message = getItem(position);
		ChatType chatType = message.getChatType();
		MessageViewHolder holder;
		// A recycled view already carries a holder in its tag, set when it was first inflated for
		// a text message.
		if (convertView == null) {
			holder = new MessageViewHolder();
			convertView = createItemView(message, position);
			// Only text messages get their holder fields looked up and stored as the view's tag.
			if (message.getType() == Type.TXT) {
				try {
					holder.progress = (ProgressBar) convertView.findViewById(R.id.progress_bar);
					holder.avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
					holder.statusImage = (ImageView) convertView.findViewById(R.id.iv_userhead);
					holder.contentText = (TextView) convertView.findViewById(R.id.tv_chatcontent);
					holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
				} catch (Exception e) {
				}
				convertView.setTag(holder);
			}
		} else {
			holder = (MessageViewHolder) convertView.getTag();

		}

		// A received group message triggers a fresh profile request on every bind, including when
		// a row comes back into view. NicknameListener later writes the sender's nickname into
		// holder.timeText.
		if (chatType == ChatType.GroupChat && message.direct == EMMessage.Direct.RECEIVE) {
			Logger.d("0906", message.getBody().toString());
			String userId2 = BookShareApp.getInstance().getUserId_2();
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", BookShareApp.getInstance().platform);
			params.put("ver", BookShareApp.getInstance().versionName);
			params.put("deviceid", BookShareApp.getInstance().deviceId);
			params.put("userId", userId2);
			params.put("hxUserName", message.getFrom());
			String uri = UrlBuilder.getUrl("/api/v1/friend/info", params);
			Logger.d("msg", uri);
			HttpRequests.sendJsonObjectRequest(activity, uri, null, new NicknameListener(this, holder), new MessageErrorListener(this));
		}

		// One-to-one sent rows show tv_sendername once the message is acked as read. Otherwise
		// they show tv_delivered once it is delivered, and neither view while it is still pending.
		// Both views are looked up again on each bind because the holder does not cache them at
		// creation.
		if (message.direct == EMMessage.Direct.SEND && chatType != ChatType.GroupChat) {
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_sendername);
			holder.dateText = (TextView) convertView.findViewById(R.id.tv_delivered);
			Logger.d("0906", message.getBody().toString());
			if (holder.nameText != null) {
				if (message.isAcked) {
					if (holder.dateText != null) {
						holder.dateText.setVisibility(View.INVISIBLE);
					}
					holder.nameText.setVisibility(View.VISIBLE);
				} else {
					holder.nameText.setVisibility(View.INVISIBLE);

					if (holder.dateText != null) {
						if (message.isDelivered) {
							holder.dateText.setVisibility(View.VISIBLE);

						} else {
							holder.dateText.setVisibility(View.INVISIBLE);
						}
					}
				}
			}
		} else if (message.getType() == Type.TXT && !message.isAcked && chatType != ChatType.GroupChat) {
			// A received one-to-one text message gets a read receipt, and isAcked is set so later
			// binds skip it. If the receipt throws, the flag stays false and the next bind tries
			// again.
			try {
				// 手机端已读回执方法
				EMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
				message.isAcked = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The avatar goes into iv_userhead; iv_avatar is the failure marker that bindTextMessage
		// toggles.
		loadAvatar(message, holder.statusImage);

		switch (message.getType()) {
		// 根据消息type显示item
		case TXT: // 文本消息
			bindTextMessage(message, holder, position);
			break;
		default:
		}

		if (message.direct == EMMessage.Direct.SEND) {
			// Set on every bind, so the listener always refers to the message now in the row and
			// not to a recycled row's earlier message.
			convertView.findViewById(R.id.iv_avatar).setOnClickListener(new ResendClickListener(this, position, message));

		}
		TextView timestamp = (TextView) convertView.findViewById(R.id.timestamp);
		// The first row always shows its time. Each later row shows its time only when DateUtils
		// finds it not close enough to the previous message's time; GONE also removes the row's
		// space for it.
		if (position == 0) {
			timestamp.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
			timestamp.setVisibility(View.VISIBLE);
		} else {
			// 两条消息时间离得如果稍长，显示时间
			if (DateUtils.isCloseEnough(message.getMsgTime(), conversation.getMessage(position - 1).getMsgTime())) {
				timestamp.setVisibility(View.GONE);
			} else {
				timestamp.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
				timestamp.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}

	/**
	 * 更新消息状态的runnable
	 * 
	 * 
	 */
	void postToUiThread(final EMMessage message, final MessageViewHolder holder) {
		// Lets code running off the main thread hand a status update for a row to
		// RefreshStatusTask, which runs on the UI thread.
		activity.runOnUiThread(new RefreshStatusTask(this, message, holder));
	}

	/**
	 * 文字消息
	 * 
	 * @param message
	 * @param holder
	 * @param position
	 */
	private void bindTextMessage(EMMessage message, MessageViewHolder holder, int position) {

		// The body is cast to a text body, so this is called only for TXT messages.
		TextMessageBody txtBody = (TextMessageBody) message.getBody();
		holder.contentText.setText(txtBody.getMessage());
		Log.d("aaaaa", message.status.toString());
		// SUCCESS hides both the spinner and the failure marker, FAIL shows only the marker, and
		// INPROGRESS shows only the spinner. Any other status starts sending the message.
		if (message.direct == EMMessage.Direct.SEND) {
			switch (message.status) {
			case SUCCESS:
				holder.progress.setVisibility(View.GONE);
				holder.avatar.setVisibility(View.GONE);
				break;
			case FAIL:
				holder.progress.setVisibility(View.GONE);
				holder.avatar.setVisibility(View.VISIBLE);
				break;
			case INPROGRESS:
				holder.progress.setVisibility(View.VISIBLE);
				holder.avatar.setVisibility(View.GONE);
				break;
			default:
				sendMsgInBackground(message, holder);
			}
		}
	}

	/**
	 * refresh ui
	 */
	public void refresh() {
		// The list then calls getCount and getView again, which reread the SDK conversation.
		notifyDataSetChanged();
	}

	/**
	 * 发送消息
	 * 
	 * @param message
	 * @param holder
	 */

	public void sendMsgInBackground(final EMMessage message, final MessageViewHolder holder) {
		// The spinner is shown before sending starts; SendCallback receives the message and holder
		// to report the outcome.
		holder.avatar.setVisibility(View.GONE);
		holder.progress.setVisibility(View.VISIBLE);
		Log.d("aaaaa", "chenggong");
		long createTime = System.currentTimeMillis();
		EMChatManager.getInstance().sendMessage(message, new SendCallback(this, message, holder));

	}
}
