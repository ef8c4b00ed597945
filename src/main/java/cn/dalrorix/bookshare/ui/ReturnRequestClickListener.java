/*
 * Opens ReturnReqActivity for the message row this click belongs to, copying that message's book,
 * sender, id and status into intent extras.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class ReturnRequestClickListener implements View.OnClickListener {
    final MessageInfoResponseListener parent;

    ReturnRequestClickListener(MessageInfoResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(parent.fragment.fragment.getActivity(), ReturnReqActivity.class);
        // Each extra reads messages.get(position) at click time, so the index captured by
        // MessageInfoResponseListener must still be inside the fragment's list, or get throws
        // IndexOutOfBoundsException.
        intent.putExtra("bookId", parent.fragment.fragment.messages.get(parent.position).getBookId());
        intent.putExtra("bookName", parent.fragment.fragment.messages.get(parent.position).getBookName());
        intent.putExtra("hxUserName", parent.fragment.fragment.messages.get(parent.position).getFromUserName_hx());
        intent.putExtra("fromUserId", parent.fragment.fragment.messages.get(parent.position).getFromUserId());
        intent.putExtra("msgId", parent.fragment.fragment.messages.get(parent.position).getId());
        // The status enum is sent as its ordinal, so the receiver depends on the enum's
        // declaration order.
        intent.putExtra("reqStatus", parent.fragment.fragment.messages.get(parent.position).getStatus().ordinal());
        // The launch goes through the fragment with request code 1000.
        parent.fragment.fragment.startActivityForResult(intent, 1000);
    }
}
