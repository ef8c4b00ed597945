/*
 * Holds the views of one message row; ButterKnife fills the view fields from the given row view
 * inside the constructor, so they stay null until bind returns.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

class MessageViewHolder {
    TextView titleView;
    ImageView avatarView;
    TextView nickNameView;
    TextView contentView;
    TextView timeView;
    TextView countView;
    View unreadDot;
    RelativeLayout container;
    final MessageAdapter fragment;

    public MessageViewHolder(MessageAdapter fragment, View view) {
        this.fragment = fragment;
        ButterKnife.bind(this, view);
    }
}
