/*
 * Holds one conversation row's views, looked up once at inflation and reused whenever the row is
 * recycled.
 */
package cn.dalrorix.bookshare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ConversationViewHolder {
	TextView nameView;
	TextView unreadView;
	TextView lastMessageView;
	TextView timeView;
	ImageView avatarView;
	View failedIcon;
	RelativeLayout container;
}
