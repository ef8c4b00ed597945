/*
 * Forwards a click on the chat screen's back control to ChatActivity.back(), with the debouncing
 * base class filtering out rapid repeat clicks before doClick runs.
 */
package cn.dalrorix.bookshare.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatBackClickListener extends DebouncingOnClickListener {
    final ChatActivity$$ViewBinder binder;
    final ChatActivity activity;

    ChatBackClickListener(ChatActivity$$ViewBinder binder, ChatActivity chatActivity) {
        this.binder = binder;
        activity = chatActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.back();
    }
}
