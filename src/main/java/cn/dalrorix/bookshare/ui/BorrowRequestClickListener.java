/*
 * Opens the borrow request screen for one message row when the row is tapped. It reads that row's
 * fields from the fragment's message list at tap time and starts the screen for a result with
 * request code 1000.
 */
package cn.dalrorix.bookshare.ui;

import android.content.Intent;
import android.view.View;

class BorrowRequestClickListener implements View.OnClickListener {
    final FriendBorrowResponseListener parent;

    BorrowRequestClickListener(FriendBorrowResponseListener paret) {
        this.parent = paret;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(parent.owner.fragment.getActivity(), BorrowReqActivity.class);
        //0，未处理；1，未归还；2，借还完成；3，已同意；4，已拒绝
        intent.putExtra("bookId",parent.owner.fragment.messages.get(parent.position).getBookId());
        intent.putExtra("bookName",parent.owner.fragment.messages.get(parent.position).getBookName());
        intent.putExtra("hxUserName", parent.owner.fragment.messages.get(parent.position).getFromUserName_hx());
        intent.putExtra("fromUserId",parent.owner.fragment.messages.get(parent.position).getFromUserId());
        intent.putExtra("msgId",parent.owner.fragment.messages.get(parent.position).getId());
        // The status is passed as an enum ordinal, so reordering the enum's constants changes the
        // number the receiving screen gets.
        intent.putExtra("reqStatus",parent.owner.fragment.messages.get(parent.position).getStatus().ordinal());
        parent.owner.fragment.startActivityForResult(intent, 1000);
    }
}
