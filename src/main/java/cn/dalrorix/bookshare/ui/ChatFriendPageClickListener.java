/*
 * Forwards a click on the chat screen's friend page control to ChatActivity.friendPage(), with the
 * debouncing base class filtering out rapid repeat clicks before doClick runs.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatFriendPageClickListener extends DebouncingOnClickListener {
    final ChatActivity$$ViewBinder binder;
    final ChatActivity activity;

    ChatFriendPageClickListener(ChatActivity$$ViewBinder binder, ChatActivity chatActivity) {
        this.binder = binder;
        activity = chatActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.friendPage();
    }
}
