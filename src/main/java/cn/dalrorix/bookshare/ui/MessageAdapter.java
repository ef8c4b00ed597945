/*
 * Binds the fragment's message list to list rows, one row per message. Each bind fills in the
 * sender's chat user name, the text and the formatted time. It then sends a group-info or
 * friend-info request, chosen by message type, whose listener later sets the name, avatar and tap
 * handler. Request rows also get a status label from the status enum's ordinal, and every row gets
 * a long-press delete handler and an unread badge. The adapter, the click listeners and the delete
 * path all read the fragment's messages list by position.
 */
package cn.dalrorix.bookshare.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dalrorix.bookshare.BookShareApp;
import cn.dalrorix.bookshare.R;
import cn.dalrorix.bookshare.util.DateUtils2;
import cn.dalrorix.bookshare.util.HttpRequests;
import cn.dalrorix.bookshare.util.Logger;
import cn.dalrorix.bookshare.util.UrlBuilder;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.HashMap;

public class MessageAdapter extends BaseAdapter {
	final MessageFragment fragment;
	private LayoutInflater inflater;

	public MessageAdapter(MessageFragment fragment) {
		this.fragment = fragment;
		this.inflater = LayoutInflater.from(fragment.getActivity());
	}

	@Override
	public int getCount() {
		return fragment.messages.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids shift after deletes: once row 2 is removed, the
		// old row 3 reports id 2.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MessageViewHolder holder;

		// A row is inflated only when the list has no recycled view to reuse. The holder stores
		// the found child views in the row's tag, so recycled rows skip the lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.message_list_item, null);

			holder = new MessageViewHolder(this, convertView);
			holder.nickNameView = (TextView) convertView.findViewById(R.id.message_list_item_nickName);
			holder.timeView = (TextView) convertView.findViewById(R.id.message_list_item_time);
			holder.contentView = (TextView) convertView.findViewById(R.id.message_list_item_content);
			holder.countView = (TextView) convertView.findViewById(R.id.message_list_item_count);
			holder.avatarView = (ImageView) convertView.findViewById(R.id.message_list_item_avatar);
			holder.unreadDot = convertView.findViewById(R.id.message_list_item_unread_bg);
			holder.container = (RelativeLayout) convertView.findViewById(R.id.message_list_item_container);
			holder.titleView = (TextView)convertView.findViewById(R.id.message_list_item_title);
			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder) convertView.getTag();
		}

		// A new long-press handler is set on every bind, because a recycled row would otherwise
		// keep the position of the message it showed before.
		holder.container.setOnLongClickListener(new MessageLongClickListener(this, position));

		// Only request rows show a status below; a recycled row must not keep its old one.
		holder.titleView.setText("");
		// The chat user name stays in place until the info request below answers with a nickname
		// or group name.
		holder.nickNameView.setText(fragment.messages.get(position).getFromUserName_hx());
		holder.contentView.setText(fragment.messages.get(position).getMsg());
		// countView shows the message time, and timeView further down shows the unread count.
		holder.countView.setText(DateUtils2.getDateToString(fragment.messages.get(position).getTime()));

		// The type is compared as a string. Any type other than "0" to "3" sends no request, so
		// the row keeps the chat user name and gets no new tap handler from this bind.
		if (fragment.messages.get(position).getType().equals("0")){
			//群聊
			String userId = BookShareApp.getInstance().getUserId_2();

			// Every info request carries the same platform, version, device id and current user
			// id. Only the last key, hxGroupId here or hxUserName below, names the target.
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", BookShareApp.getInstance().platform);
			params.put("ver", BookShareApp.getInstance().versionName);
			params.put("deviceid", BookShareApp.getInstance().deviceId);
			params.put("userId", userId);
			params.put("hxGroupId",fragment.messages.get(position).getFromUserName_hx());

			String url = UrlBuilder.getUrl("/api/v1/group/info", params);
			Logger.d("MessageFragment", url);

			// Each bind sends one request, so scrolling back to a row sends its request again. The
			// listener captures this holder and position.
			HttpRequests.sendJsonObjectRequest(fragment.getActivity(), url, null, new GroupInfoAdapterResponseListener(this, holder,position), new GroupInfoAdapterErrorListener(this));
		} else if (fragment.messages.get(position).getType().equals("1")){
			// These options show a stub drawable while loading, for an empty URI and on failure.
			// They cache in memory and on disk, clear the view before loading and fade the image
			// in over 100 ms.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.ic_stub)
					.showImageForEmptyUri(R.drawable.ic_stub)
					.showImageOnFail(R.drawable.ic_stub)
					.cacheInMemory(true)
					.cacheOnDisc(true)
					.considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.resetViewBeforeLoading(true)
					.displayer(new FadeInBitmapDisplayer(100))
					.build();

			String userId = BookShareApp.getInstance().getUserId_2();

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", BookShareApp.getInstance().platform);
			params.put("ver", BookShareApp.getInstance().versionName);
			params.put("deviceid", BookShareApp.getInstance().deviceId);
			params.put("userId", userId);
			params.put("hxUserName", fragment.messages.get(position).getFromUserName_hx());

			String url = UrlBuilder.getUrl("/api/v1/friend/info", params);
			Logger.d("MessageFragment", url);

			HttpRequests.sendJsonObjectRequest(fragment.getActivity(), url, null, new FriendAvatarResponseListener(this, holder, options,position), new FriendAvatarErrorListener(this));
		}else if (fragment.messages.get(position).getType().equals("2")){
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.ic_stub)
					.showImageForEmptyUri(R.drawable.ic_stub)
					.showImageOnFail(R.drawable.ic_stub)
					.cacheInMemory(true)
					.cacheOnDisc(true)
					.considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.resetViewBeforeLoading(true)
					.displayer(new FadeInBitmapDisplayer(100))
					.build();
			//借还请求
			String userId = BookShareApp.getInstance().getUserId_2();

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", BookShareApp.getInstance().platform);
			params.put("ver", BookShareApp.getInstance().versionName);
			params.put("deviceid", BookShareApp.getInstance().deviceId);
			params.put("userId", userId);
			params.put("hxUserName", fragment.messages.get(position).getFromUserName_hx());

			String url = UrlBuilder.getUrl("/api/v1/friend/info", params);
			Logger.d("MessageFragment", url);

			// The status label below is set at once, without waiting for the reply.
			HttpRequests.sendJsonObjectRequest(fragment.getActivity(), url, null, new FriendBorrowResponseListener(this, holder, options,position), new FriendBorrowErrorListener(this));
			// Labels are chosen by ordinal: 0, 3 and 4 get a label here, and any other status
			// leaves the title blank, as cleared above.
			if(fragment.messages.get(position).getStatus().ordinal() == 0){
				holder.titleView.setText("未处理");
			}else if(fragment.messages.get(position).getStatus().ordinal() == 3){
				holder.titleView.setText("已同意");
			}else if(fragment.messages.get(position).getStatus().ordinal() == 4){
				holder.titleView.setText("已拒绝");
			}
		}else if (fragment.messages.get(position).getType().equals("3")){
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.ic_stub)
					.showImageForEmptyUri(R.drawable.ic_stub)
					.showImageOnFail(R.drawable.ic_stub)
					.cacheInMemory(true)
					.cacheOnDisc(true)
					.considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.resetViewBeforeLoading(true)
					.displayer(new FadeInBitmapDisplayer(100))
					.build();
//			借还回复列表
			String userId = BookShareApp.getInstance().getUserId_2();

			HashMap<String, String> params = new HashMap<String, String>();
			params.put("platform", BookShareApp.getInstance().platform);
			params.put("ver", BookShareApp.getInstance().versionName);
			params.put("deviceid", BookShareApp.getInstance().deviceId);
			params.put("userId", userId);
			params.put("hxUserName", fragment.messages.get(position).getFromUserName_hx());

			String url = UrlBuilder.getUrl("/api/v1/friend/info", params);
			Logger.d("MessageFragment", url);

			HttpRequests.sendJsonObjectRequest(fragment.getActivity(), url, null, new MessageInfoResponseListener(this, holder, options,position), new MessageFragmentRetryErrorListener(this));
			// For reply rows, ordinals 0, 1 and 2 get a label, and 3 or 4 leave the title blank.
			if(fragment.messages.get(position).getStatus().ordinal() == 0){
				holder.titleView.setText("未处理");
			}else if(fragment.messages.get(position).getStatus().ordinal() == 1){
				holder.titleView.setText("未归还");
			}else if(fragment.messages.get(position).getStatus().ordinal() == 2){
				holder.titleView.setText("已归还");
			}
		}

		// The unread count arrives as a string and is parsed here, so text that is not a decimal
		// integer makes parseInt throw and the bind fail. For "3" the badge shows 3; for "0" it is
		// hidden.
		if (Integer.parseInt(fragment.messages.get(position).getUnreadCount()) > 0) {
			holder.timeView.setText(fragment.messages.get(position).getUnreadCount());
			holder.timeView.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
			// between read and unread.
			holder.timeView.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}
}
